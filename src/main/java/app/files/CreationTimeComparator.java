/*
 * Compares two files by reading each file's creation time through java.nio basic attributes. A
 * read that throws is wrapped as a kotlin Result failure and then treated as a time of 0, so a
 * file that cannot be read never aborts the sort.
 */
package app.files;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Comparator;

import kotlin.Result;
import kotlin.ResultKt;

import app.core.b8_2;

/**
 * Orders files by creation time, newest first; unreadable times count as 0.
 */
public final class CreationTimeComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        File secondFile = (File) obj2;
        Object secondTime;
        try {
            // Catching Throwable covers I/O errors as well as any runtime failure from toPath or
            // readAttributes.
            secondTime = Files.readAttributes(secondFile.toPath(), BasicFileAttributes.class).creationTime().toMillis();
        } catch (Throwable th) {
            secondTime = ResultKt.createFailure(th);
        }
        // A failure becomes null here and 0 on the next line; for example, a deleted file compares
        // as if created at millisecond 0.
        Long secondMillis = (Long) (secondTime instanceof Result.Failure ? null : secondTime);
        Long secondValue = secondMillis != null ? secondMillis.longValue() : 0L;
        File firstFile = (File) obj;
        Object firstTime;
        try {
            firstTime = Files.readAttributes(firstFile.toPath(), BasicFileAttributes.class).creationTime().toMillis();
        } catch (Throwable th2) {
            firstTime = ResultKt.createFailure(th2);
        }
        Long firstMillis = (Long) (!(firstTime instanceof Result.Failure) ? firstTime : null);
        // The second file's value is passed as the first argument to b8_2.a and the first file's
        // as the second.
        return b8_2.a(secondValue, firstMillis != null ? firstMillis.longValue() : 0L);
    }
}
