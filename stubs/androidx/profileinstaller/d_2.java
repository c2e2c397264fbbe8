package androidx.profileinstaller;

/**
 * Stands in for an R8-merged callback interface that the build puts in profileinstaller's package
 * (no such type in the library): k(code, data) is told a result, j() a finish.
 */
public interface d_2 {
    void k(int i, Object obj);

    void j();
}
