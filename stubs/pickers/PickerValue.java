// Stand-in for Compose foundation's LazyGridIntervalContent under the name the decompiled l1_2
// (kind 14) gives it: a lazy grid's content, as its item provider reads it.
package pickers;

public class PickerValue {
}
