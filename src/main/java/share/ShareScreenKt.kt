/*
 * Builds the share screen in Compose: a top bar, a title and subtitle, a player preview, a play
 * overlay shown while it is paused, and a share button. The screen collects its state from the
 * component. The state's work sets the preview's aspect ratio and is what the share button passes
 * to shareWork along with the current context. Taps on the player and the back and done actions
 * are forwarded to the component.
 */
@file:JvmName("ShareScreenKtKt")

package share

import app.root.Tracker
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import com.lanvavia.app.R
import store.collectState

@Composable
fun ShareScreen(component: SharePlayerComponent) {
  Box(
    modifier = Modifier
      .fillMaxSize()
      .background(MaterialTheme.colorScheme.background),
  ) {
    app.tracking.ScreenTracker.Track("share")
    // The identity selector keeps the whole state, so both work and isPlaying are read from one
    // collected value.
    val state by collectState(component) { it }
    val work = state.work
    Column(modifier = Modifier.fillMaxSize()) {
      ShareTopBar(component, Modifier.fillMaxWidth())
      Text(
        text = stringResource(R.string.share_title),
        modifier = Modifier
          .padding(horizontal = 32.dp)
          .padding(top = 32.dp)
          .fillMaxWidth(),
        color = MaterialTheme.colorScheme.onBackground,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.headlineSmall,
      )
      Text(
        text = stringResource(R.string.share_subtitle),
        modifier = Modifier
          .align(Alignment.CenterHorizontally)
          .padding(horizontal = 32.dp)
          .padding(top = 8.dp, bottom = 32.dp)
          .fillMaxWidth(),
        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium,
      )
      // weight(1f) gives this box the height left over after the texts and the button, which keeps
      // the button at the bottom.
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .weight(1f)
          .padding(horizontal = 32.dp)
          .padding(bottom = 32.dp),
      ) {
        // AndroidView runs its factory once while it stays in composition, so later state changes
        // do not re-create the player view. The aspect ratio is width divided by height as a
        // float; for example, 1080 by 1920 gives 0.5625 inside the box. clip comes before
        // clickable so the click ripple follows the rounded corners.
        AndroidView(
          factory = { context -> component.createPlayerView(context) },
          modifier = Modifier
            .aspectRatio(work.width.toFloat() / work.height)
            .align(Alignment.Center)
            .clip(RoundedCornerShape(8.dp))
            .clickable { component.onPlayerClick() },
        )
        // Play overlay shown while the preview is paused
        if (!state.isPlaying) {
          // zIndex(1f) draws the icon above the player view. The circle background is applied
          // before the padding, so it covers the icon plus 16dp on each side.
          Image(
            painter = painterResource(R.drawable.ic_play),
            contentDescription = stringResource(R.string.play),
            modifier = Modifier
              .align(Alignment.Center)
              .zIndex(1f)
              .background(Color.Black.copy(alpha = 0.4f), CircleShape)
              .padding(16.dp),
          )
        }
      }
      // The context is read here during composition because the onClick lambda cannot call
      // composables.
      val context = LocalContext.current
      Button(
        onClick = { shareWork(context, work) },
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = 22.dp)
          .padding(bottom = 48.dp),
        shape = RoundedCornerShape(8.dp),
      ) {
        Text(text = stringResource(R.string.share))
      }
    }
  }
}

@Composable
fun ShareTopBar(component: SharePlayerComponent, modifier: Modifier) {
  Box(modifier = modifier) {
    // The system back gesture goes to the same onBack as the arrow, so both paths leave the screen
    // the same way.
    BackHandler { component.onBack() }
    Image(
      painter = painterResource(R.drawable.ic_arrow_back),
      contentDescription = stringResource(R.string.back),
      modifier = Modifier
        .clickable { component.onBack() }
        .padding(16.dp),
      colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onBackground),
    )
    // Done is aligned to the end, while the back arrow keeps the box's default top-start position.
    Text(
      text = stringResource(R.string.done),
      modifier = Modifier
        .align(Alignment.CenterEnd)
        .clickable { component.onDone() }
        .padding(16.dp),
      color = MaterialTheme.colorScheme.onBackground,
      style = MaterialTheme.typography.labelLarge,
    )
  }
}
