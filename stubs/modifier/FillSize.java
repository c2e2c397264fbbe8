// Stand-in for Compose foundation's FillElement presets under the name selection.s_2 kind 1 reads
// (modifier.FillSize.MAX: fill the maximum width and height).
package modifier;

public enum FillSize {
    MAX
}
