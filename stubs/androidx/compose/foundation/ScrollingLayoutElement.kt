// Stand-in for Compose foundation's ScrollingLayoutElement (the layout half of verticalScroll /
// horizontalScroll, which TextRanges.scrollModifier builds by its real name): an element the
// modifier chain records; the stand-in lays nothing out.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

class ScrollingLayoutElement(val scrollState: ScrollState, val isVertical: Boolean) : Modifier.Element
