// Stand-in for Compose foundation's LazyListIntervalContent under the name the decompiled l1_2
// (kind 10) gives it: a lazy list's content, as its item provider reads it.
package lazylist;

public class PickerState {
}
