package selection

/** What is selected: the item, or null when the selection holds nothing. */
class Selection(val item: Any?)
