/*
 * Reports how well the device's AVC decoders handle a reference performance point, and copies a
 * Project into a ProjectEntity. hasPerformancePointSupport builds an AVC format and looks up
 * decoders for its MIME type and any alternative type. It then judges the performance points of
 * the first decoder that lists any. toFormat is a plain field copy.
 */
package app.core;

import android.media.MediaCodecInfo;

import androidx.compose.ui.input.pointer.k_2;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import com.google.common.collect.a1_2;
import com.google.common.collect.h0_2;
import com.google.common.collect.j0_2;

import java.util.List;

import app.project.Project;
import codecs.CodecLookup;
import codecs.DecoderInfo;
import formats.FormatBuilder;
import formats.MimeTypeUtil;
import formats.TrackFormat;
import settings.ProjectEntity;

public abstract class CodecCapabilities {

	/**
	 * Returns 2 when the first decoder with video capabilities and a non-empty performance point
	 * list has a point that covers the one from k_2.c(). Returns 1 when that list has no such
	 * point, and 0 when no decoder lists points, the MIME type is null or the decoder query
	 * throws.
	 */
	public static int hasPerformancePointSupport(final boolean secure) {
		int result = 0;

		try {
			// Lets the catch below compile for callees that throw it without declaring it.
			if (false)
				throw (MediaCodecUtil.DecoderQueryException) null;

			final var builder = new FormatBuilder();
			builder.sampleMimeType = MimeTypeUtil.normalize("video/avc");
			final var format = new TrackFormat(builder);

			final var sampleMimeType = format.sampleMimeType;

			if (sampleMimeType != null) {
				final List decinfos = CodecLookup.getDecoderInfos(sampleMimeType, secure, false);
				final var alternativeMimeType = CodecLookup.getAlternativeMimeType(format);

				// With no alternative MIME type, a1_2.C is used in place of its decoder list.
				final List alterinfo = alternativeMimeType == null
					? a1_2.C
					: CodecLookup.getDecoderInfos(alternativeMimeType, secure, false);

				final h0_2 listBuilder = j0_2.n();
				listBuilder.d(decinfos);
				listBuilder.d(alterinfo);
				final a1_2 infos = listBuilder.g();

				for(int i = 0; i < infos.B; i++) {
					if(((DecoderInfo) infos.get(i)).capabilities == null)
						continue;

					MediaCodecInfo.VideoCapabilities caps = ((DecoderInfo) infos.get(i)).capabilities.getVideoCapabilities();

					if (caps == null)
						continue;

					List<MediaCodecInfo.VideoCapabilities.PerformancePoint> pps = caps.getSupportedPerformancePoints();

					if (pps != null && !pps.isEmpty()) {
						k_2.h();
						MediaCodecInfo.VideoCapabilities.PerformancePoint point = k_2.c();

						for (int j = 0; j < pps.size(); j++) {
							if (pps.get(j).covers(point)) {
								return 2;
							}
						}

						// Once one decoder has listed points, later decoders are not checked.
						return 1;
					}
				}
			}
		} catch (MediaCodecUtil.DecoderQueryException dqe) {
		}

		return result;
	}

	public static final ProjectEntity toFormat(final Project project) {
		String id = project.getId();
		long editTime = project.getEditTime();
		String name = project.getName();
		String folderPath = project.getFolderPath();
		String previewPath = project.getThumbnailPath();
		long durationMs = project.getDurationMs();
		float originalAspectRatio = project.getOriginalAspectRatio();
		int version = project.getVersion();

		return
			new ProjectEntity(
				id,
				name,
				editTime,
				folderPath,
				previewPath,
				durationMs,
				originalAspectRatio,
				version
			);
	}
}
