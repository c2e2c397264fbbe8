package app.editor.actions

import app.base.BaseViewModel
import app.paywall.PaywallComponent
import app.projects.ProjectsPresenter
import app.root.ClipListResult
import app.root.ClipSourceResult
import app.root.EditorResult
import app.root.LocalClipResult
import app.root.PendingClipResult
import app.root.RemoteClipResult
import editor.state.PlaybackComponent
import share.SharePlayerComponent

// The name the route switch reads each root child's component under.

val RemoteClipResult.params: ProjectsPresenter get() = source

val ClipSourceResult.params: ProjectsPresenter get() = source

val ClipListResult.params: SharePlayerComponent get() = source

val PendingClipResult.params: PaywallComponent get() = source

val LocalClipResult.params: BaseViewModel<*> get() = source

val EditorResult.params: PlaybackComponent get() = source
