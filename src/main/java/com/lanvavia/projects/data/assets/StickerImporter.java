/*
 * Imports Lottie stickers into app storage from a stream whose MIME type decides the path. A zip
 * is copied to a temp file and unpacked into a bulk folder, and each top-level file there is
 * imported on its own; failures are counted as misses but do not stop the run. Any other type goes
 * straight to importStickerFile. That method writes the sticker as JSON under a random UUID name
 * in the imported folder, gunzipping first when the extension is not json, and deletes the file
 * and throws FailedReadStickers if Lottie cannot parse it. All directories are fixed at class load
 * from the app's data and cache folders.
 */
package com.lanvavia.projects.data.assets;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;

import com.airbnb.lottie.LottieCompositionFactory;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lanvavia.LanvaviaApp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.UUID;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.core.CrashLogger;
import app.support.AppContext;
import app.support.CloseUtils;
import app.support.StreamCopier;

import java.util.Enumeration;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public abstract class StickerImporter {
    /**
     * Root under the app's data directory; stickersDir and importedDir sit inside it.
     */
    public static final File rootDir;
    public static final File stickersDir;
    public static final File importedDir;
    /**
     * Scratch area under the cache directory, wiped at the start of each importSticker call.
     */
    public static final File tempDir;

    static {
        LanvaviaApp app = LanvaviaApp.instance;
        File dataDir = AppContext.get().getDataDir();
        rootDir = new File(dataDir, "stickers");
        stickersDir = new File(rootDir, "stickers");
        importedDir = new File(rootDir, "imported");
        File cacheDir = AppContext.get().getCacheDir();
        tempDir = new File(cacheDir, "temp");
    }

    /** importSticker under the name ImportStickersAction calls it by. */
    public static void importStickers(String mimeType, InputStream stream) throws StickersRepository.ImportException.FailedReadStickers,
            StickersRepository.ImportException.NoStickersFound, IOException {
        importSticker(mimeType, stream);
    }

    public static void importSticker(String mimeType, InputStream stream) throws StickersRepository.ImportException.FailedReadStickers,
            StickersRepository.ImportException.NoStickersFound, IOException {
        File tempDir = StickerImporter.tempDir;
        // Clears leftovers from earlier imports, including any previous bulk.zip and unpacked
        // files, before anything new is written.
        FilesKt.deleteRecursively(tempDir);
        String extension;
        // The extension is the last element that zk.k_2.P yields for the MIME type and "/"; a null
        // MIME type, or no last element, falls back to json, which importStickerFile stores
        // without gunzipping.
        if (mimeType == null || (extension = (String) kotlin.collections.CollectionsKt.lastOrNull(zk.k_2.P(mimeType, new String[]{"/"}))) == null) {
            extension = "json";
        }
        if (extension.equals("zip")) {
            if (!tempDir.exists()) {
                tempDir.mkdirs();
            }
            File zipFile = new File(tempDir, "bulk.zip");
            FileOutputStream zipOutput = new FileOutputStream(zipFile);
            // This close pattern is used throughout: on failure, closeFinally closes the stream
            // with the failure passed in and the failure is rethrown; on success, the explicit
            // close that follows runs.
            try {
                StreamCopier.copy(stream, zipOutput);
            } catch (Throwable t1) {
                try {
                    throw t1;
                } finally {
                    CloseUtils.closeFinally(zipOutput, t1);
                }
            }
            zipOutput.close();

            File bulkDir = new File(tempDir, "bulk");
            String zipPath = zipFile.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(zipPath, "getAbsolutePath(...)");
            String bulkPath = bulkDir.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(bulkPath, "getAbsolutePath(...)");
            File outputDir = new File(bulkPath);
            if (!outputDir.exists()) {
                outputDir.mkdirs();
            }
            // Reads the copied archive back by its absolute path; the caller's stream is not used
            // again on the zip path.
            ZipFile zip = new ZipFile(new File(zipPath));
            try {
                Enumeration entries = zip.entries();
                Intrinsics.checkNotNullExpressionValue(entries, "entries(...)");
                Iterator iterator = ((Sequence) kotlin.sequences.SequencesKt.asSequence(CollectionsKt.iterator(entries))).iterator();
                // The trailing separator makes the prefix test exact, so a sibling such as bulk2,
                // or the bulk directory itself, does not match.
                String outputRoot = outputDir.getCanonicalPath() + File.separator;
                while (iterator.hasNext()) {
                    ZipEntry entry = (ZipEntry) iterator.next();
                    String name = entry.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    // Drop leading slashes so entries resolve inside the output directory
                    int start = 0;
                    while (start < name.length() && name.charAt(start) == '/') {
                        start++;
                    }
                    String relativePath = name.substring(start);
                    File entryFile = new File(outputDir, relativePath);
                    // Skip entries that would be written outside the output directory
                    if (!entryFile.getCanonicalPath().startsWith(outputRoot)) {
                        continue;
                    }
                    if (entry.isDirectory()) {
                        entryFile.mkdirs();
                        continue;
                    }
                    // Files whose directory entries come later, or are absent, still get their
                    // parent folders created here.
                    File parentFile = entryFile.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    InputStream entryInput = zip.getInputStream(entry);
                    try {
                        FileOutputStream entryOutput = new FileOutputStream(entryFile);
                        try {
                            Intrinsics.checkNotNull(entryInput);
                            StreamCopier.copy(entryInput, entryOutput);
                        } catch (Throwable t3) {
                            try {
                                throw t3;
                            } finally {
                                CloseUtils.closeFinally(entryOutput, t3);
                            }
                        }
                        entryOutput.close();
                    } catch (Throwable t4) {
                        try {
                            throw t4;
                        } finally {
                            CloseUtils.closeFinally(entryInput, t4);
                        }
                    }
                    entryInput.close();
                }
            } catch (Throwable t2) {
                try {
                    throw t2;
                } finally {
                    CloseUtils.closeFinally(zip, t2);
                }
            }
            zip.close();

            int importedCount = 0;
            // Only direct children are imported; files in subfolders of the archive are unpacked
            // but skipped here. listFiles returns null if bulkDir is missing or unreadable.
            File[] files = bulkDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (!file.isDirectory()) {
                        String name = file.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                        // The extension is the last element zk.k_2.P yields for the name and ".";
                        // importStickerFile treats anything other than json as gzip.
                        String fileExtension = (String) kotlin.collections.CollectionsKt.lastOrNull(zk.k_2.P(name, new String[]{"."}));
                        Object result;
                        // Each file's failure is caught and recorded as a Result failure, so one
                        // bad sticker does not stop the rest; only successes are counted.
                        try {
                            FileInputStream fileInput = new FileInputStream(file);
                            try {
                                importStickerFile(fileExtension, fileInput);
                            } finally {
                                // This method owns the stream it opened and closes it whether or
                                // not the import succeeded.
                                fileInput.close();
                            }
                            result = Unit.INSTANCE;
                        } catch (Throwable t5) {
                            result = ResultKt.createFailure(t5);
                        }
                        if (!(result instanceof Failure)) {
                            importedCount++;
                        }
                    }
                }
            }
            // An archive with no importable top-level file, for example one holding only folders,
            // ends here with NoStickersFound.
            if (importedCount == 0) {
                throw StickersRepository.ImportException.NoStickersFound.INSTANCE;
            }
            // Reached only after at least one success; bulk.zip stays on disk until the next call
            // clears tempDir.
            FilesKt.deleteRecursively(bulkDir);
            return;
        }
        // Non-zip input is imported directly from the caller's stream, which is left open for the
        // caller to close.
        importStickerFile(extension, stream);
    }


    /**
     * Copies the stream into one new sticker file and validates it; the stream is read to its end
     * but not closed here.
     */
    public static void importStickerFile(String extension, InputStream stream) throws StickersRepository.ImportException.FailedReadStickers, IOException {

        // A random UUID name keeps each import from overwriting earlier stickers.
        String stickerFilename = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(stickerFilename, "toString(...)");
        String jsonFilename = stickerFilename.concat(".json");
        File stickerFile = new File(importedDir, jsonFilename);

        // Any extension other than json, including null, is treated as gzip data and first staged
        // as a .tgs file in tempDir.
        if (!Intrinsics.areEqual(extension, "json")) {
            File tgsDir = tempDir;
            if (!tgsDir.exists()) {
                tgsDir.mkdirs();
            }
            String tgsFilename = stickerFilename.concat(".tgs");
            File file = new File(tgsDir, tgsFilename);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                StreamCopier.copy(stream, fileOutputStream);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseUtils.closeFinally(fileOutputStream, th);
                }
            }
            fileOutputStream.close();

            // Decompresses the whole file into memory as UTF-8 text; any failure, including a file
            // that is not gzip, is logged to Crashlytics, the temp file is removed, and
            // FailedReadStickers is thrown.
            String jsonString;
            try {
                FileInputStream gzipFileInput = new FileInputStream(file);
                GZIPInputStream gzipInputStream;
                try {
                    // The GZIP constructor reads the header, so a non-gzip file fails here; the
                    // raw file stream is closed before the exception goes on to the outer handler.
                    gzipInputStream = new GZIPInputStream(gzipFileInput);
                } catch (IOException openException) {
                    gzipFileInput.close();
                    throw openException;
                }
                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    while (true) {
                        // Reads up to 1024 bytes at a time; -1 marks the end of the decompressed
                        // data.
                        int read = gzipInputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        byteArrayOutputStream.write(buffer, 0, read);
                    }
                    jsonString = byteArrayOutputStream.toString("UTF-8");
                } catch (Throwable throwable) {
                    try {
                        throw throwable;
                    } finally {
                        CloseUtils.closeFinally(gzipInputStream, throwable);
                    }
                }
                gzipInputStream.close();
            } catch (Exception exception) {
                FirebaseCrashlytics crashlytics = CrashLogger.crashlytics();
                StringBuilder builder = new StringBuilder("FileUtils: ");
                String message = "Failed to extract JSON from GZIP file: " + file.getAbsolutePath();
                crashlytics.log(builder.append(message != null ? message.toString() : null).toString());
                CrashLogger.crashlytics().recordException(exception);
                file.delete();
                throw StickersRepository.ImportException.FailedReadStickers.INSTANCE;
            }

            Intrinsics.checkNotNull(jsonString);
            byte[] bytes = jsonString.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            // The decoded text replaces the caller's stream, so the write below stores plain JSON
            // on either path.
            ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
            file.delete();
            stream = inputStream;
        }

        FileOutputStream output = new FileOutputStream(stickerFile);
        try {
            StreamCopier.copy(stream, output);
        } catch (Throwable t1) {
            try {
                throw t1;
            } finally {
                CloseUtils.closeFinally(output, t1);
            }
        }
        output.close();

        // Parses the stored file synchronously with Lottie, using its path as the cache key; a
        // null value means parsing failed, so the file is removed and the import fails.
        if (LottieCompositionFactory.fromJsonStringSync(FilesKt.readText(stickerFile, Charsets.UTF_8), stickerFile.getPath()).getValue() == null) {
            stickerFile.delete();
            throw StickersRepository.ImportException.FailedReadStickers.INSTANCE;
        }
    }
}
