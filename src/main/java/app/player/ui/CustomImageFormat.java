package app.player.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.facebook.imageformat.ImageFormat;
import com.facebook.imagepipeline.bitmaps.SimpleBitmapReleaser;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.decoder.ImageDecoder;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.ImmutableQualityInfo;
import com.facebook.imagepipeline.image.QualityInfo;

import java.nio.charset.StandardCharsets;

/**
 * Image format App2 adds to Fresco on API 26 and up: HEIF images (channel logos, posters), which
 * Fresco's own checkers do not recognise; the platform decoder reads them.
 */
public final class CustomImageFormat {
    public static final ImageFormat FORMAT = new ImageFormat("HEIF", "heic");

    private static final String[] BRANDS = {"ftypheic", "ftypheix", "ftyphevc", "ftypmif1", "ftypmsf1"};

    /**
     * Recognises the ISO base-media "ftyp" box of a HEIF file (bytes 4 to 11).
     */
    public static final class FormatChecker implements ImageFormat.FormatChecker {
        @Override
        public final int getHeaderSize() {
            return 12;
        }

        @Override
        public final ImageFormat determineFormat(byte[] headerBytes, int headerSize) {
            if (headerSize < 12) {
                return null;
            }
            String brand = new String(headerBytes, 4, 8, StandardCharsets.US_ASCII);
            for (String known : BRANDS) {
                if (known.equals(brand)) {
                    return FORMAT;
                }
            }
            return null;
        }
    }

    /**
     * A decoded HEIF image.
     */
    public static final class Image extends CloseableStaticBitmap {
        public Image(Bitmap bitmap, QualityInfo qualityInfo) {
            super(bitmap, SimpleBitmapReleaser.getInstance(), qualityInfo, 0);
        }
    }

    public static final class Decoder implements ImageDecoder {
        @Override
        public final CloseableImage decode(EncodedImage encodedImage, int length, QualityInfo qualityInfo, ImageDecodeOptions options) {
            Bitmap bitmap = BitmapFactory.decodeStream(encodedImage.getInputStream());
            if (bitmap == null) {
                return null;
            }
            return new Image(bitmap, ImmutableQualityInfo.FULL_QUALITY);
        }
    }

    public static final class DrawableFactory implements com.facebook.imagepipeline.drawable.DrawableFactory {
        @Override
        public final boolean supportsImageType(CloseableImage image) {
            return image instanceof Image;
        }

        @Override
        public final Drawable createDrawable(CloseableImage image) {
            return new BitmapDrawable(null, ((Image) image).getUnderlyingBitmap());
        }
    }
}
