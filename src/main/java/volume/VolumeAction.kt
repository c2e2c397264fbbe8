package volume

/**
 * The volume sheet's actions (SheetLambda kind 3): kind 0 ends a slider drag (no body anywhere;
 * written from the property editor it runs on: the volumes set while dragging go to the timeline,
 * as setProgress hands the values kept per clip to the player, with no focus); kind 1, the done
 * button, commits the volume (one undoable UpdateVolume).
 */
class VolumeAction(private val model: VolumeViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> model.commit()
            else -> model.setProgress(null)
        }
    }
}
