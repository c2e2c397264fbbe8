package volume

/**
 * The volume sheet's actions (SheetLambda kind 3): kind 0 ends a slider drag (no body anywhere:
 * nothing, the value is already set while dragging); kind 1, the done button, commits the volume.
 */
class VolumeAction(private val model: VolumeViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> model.commit()
            else -> Unit
        }
    }
}
