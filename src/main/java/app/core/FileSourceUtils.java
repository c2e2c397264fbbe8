/*
 * Converts between stored path strings and media sources, and offers index and range checks. Paths
 * from another projects folder are rebased onto ProjectStorage.projectsDir. toSource tries a URI
 * first and falls back to a file path resolved by resolveAssetFile; sourcePath turns a source back
 * into a string.
 */
package app.core;

import android.net.Uri;

import androidx.compose.ui.node.b_2;

import java.io.File;

import app.project.ProjectStorage;
import app.timeline2.FileMediaSource;
import app.timeline2.MediaSource;
import app.timeline2.UriMediaSource;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import strings.Concat;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

public abstract class FileSourceUtils {

	/**
	 * Accepts 0 to size - 1, so with size 0 every index throws.
	 */
	public static final void checkIndex(final int index, final int size) {
		if (index < 0 || index >= size)
			throw new IndexOutOfBoundsException(b_2.d(index, size, "index: ", ", size: "));
	}

	/**
	 * Unlike checkIndex, an index equal to size is allowed, so size 0 accepts only index 0.
	 */
	public static final void checkPositionIndex(final int index, final int size) {
		if (index < 0 || index > size)
			throw new IndexOutOfBoundsException(b_2.d(index, size, "index: ", ", size: "));
	}

	/**
	 * Bounds are checked before order: fromIndex 3 and toIndex 2 with size 5 throw
	 * IllegalArgumentException, while toIndex 6 throws IndexOutOfBoundsException.
	 */
	public static final void checkRangeBounds(final int fromIndex, final int toIndex, final int size) {
		if (fromIndex < 0 || toIndex > size) {
			throw new IndexOutOfBoundsException(
				Concat.builder(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: ")
					.append(size)
					.toString()
			);
		}
		if (fromIndex > toIndex)
			throw new IllegalArgumentException(b_2.d(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
	}

	// Maps a path from another projects folder onto the local projects folder.
	public static final File resolveAssetFile(final String path) {
		final var projectsDir = ProjectStorage.projectsDir;
		var resolvedPath = path;
		String projectsPath = projectsDir.getPath();

		if (!kotlin.text.StringsKt.startsWith(path, projectsPath, false)) {
			final String marker = b_2.n(
				new StringBuilder(),
				File.separator,
				"projects",
				File.separator
			);

			// Example, taking idx as where the marker starts: with projectsDir /files/projects,
			// the path /old/projects/p1/a.mp4 gives relative p1/a.mp4 and then
			// /files/projects/p1/a.mp4.
			final int idx = zk.k_2.D(path, marker, 0, false, 6);

			if (idx == -1)
				throw new IllegalArgumentException("Unrecognised asset path: " + resolvedPath);

			String relative = resolvedPath.substring(marker.length() + idx);

			resolvedPath = new File(projectsDir, relative).getPath();
		}

		return new File(resolvedPath);
	}

	public static final MediaSource toSource(final String source) {
		Object parsed;

		try {
			parsed = Uri.parse(source);
		} catch (Throwable e) {
			parsed = ResultKt.createFailure(e);
		}

		// A parse failure is kept as a Failure and turned into null here, so it falls through to
		// the path handling below.
		final Uri uri = (Uri) (parsed instanceof Failure ? null : parsed);

		if (uri != null) {
			if (kotlin.text.StringsKt.equals(uri.getScheme(), "file", false)) {
				final String uriPath = uri.getPath();
				final File file = new File(uriPath == null ? "" : uriPath);

				if (file.exists())
					return new FileMediaSource(file);
			}

			// A file URI whose file does not exist still has a scheme, so it becomes a
			// UriMediaSource.
			final String scheme = uri.getScheme();
			if (scheme != null && scheme.length() != 0)
				return new UriMediaSource(uri);
		}

		final String projectsRoot = ProjectStorage.projectsDir.getPath();
		final File file;

		// A source with no scheme is treated as a path; one outside the projects root goes through
		// resolveAssetFile, which throws if the projects marker is absent.
		if (kotlin.text.StringsKt.startsWith(source, projectsRoot, false))
			file = new File(source);
		else
			file = resolveAssetFile(source);

		return new FileMediaSource(file);
	}

	// The name the project storage calls sourcePath under.
	public static final String toPath(final MediaSource source) {
		return sourcePath(source);
	}

	public static final String sourcePath(final MediaSource source) {
		String path;

		if (source instanceof FileMediaSource) {
			path = ((FileMediaSource)source).file.getAbsolutePath();

			return path;
		} else if (source instanceof UriMediaSource) {
			path = ((UriMediaSource)source).uri.toString();
			return path;
		} else {
			throw new NoWhenBranchMatchedException();
		}
	}

	/** The names VisualClipMapper uses for resolveAssetFile and toSource. */
	public static final File toFile(final String path) {
		return resolveAssetFile(path);
	}

	public static final MediaSource parseSource(final String source) {
		return toSource(source);
	}
}
