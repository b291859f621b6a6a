/*
 * PDF helpers of the PDF tools (PdfJob): how many pages a PDF has, writing a new PDF from pages of
 * one or more input PDFs (each page a ThumbnailItem: input, page, rotation), and loading an image
 * to place on a page. Android has no API that copies
 * a PDF page as it is, so writePages renders each chosen page with PdfRenderer (at twice the page's
 * size in points, so text stays readable) and draws it, turned by the page's extra rotation, onto a
 * page of a new PdfDocument of the same size in points. Inputs are content or file Uris, opened
 * read-only through the ContentResolver. Progress is reported after each page as the fraction of
 * pages written.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import app.media.ThumbnailItem;

public final class CompatUtils {
    /** Pages are rendered at this multiple of their size in points (72 per inch). */
    private static final int RENDER_SCALE = 2;

    private CompatUtils() {
    }

    /** The number of pages of the PDF at uri. */
    public static int pageCount(Context context, Uri uri) throws IOException {
        PdfRenderer renderer = open(context, uri);
        try {
            return renderer.getPageCount();
        } finally {
            renderer.close();
        }
    }

    /**
     * Writes the pages listed in pages, in that order, to out. Each ThumbnailItem names its input by
     * its position in sources, a zero-based page of that input and an extra rotation in degrees
     * (a multiple of 90). onProgress receives the fraction written after each page.
     */
    public static void writePages(Context context, List sources, List pages, File out, Function1 onProgress) throws IOException {
        Map<Integer, PdfRenderer> renderers = new HashMap<>();
        PdfDocument document = new PdfDocument();
        try {
            int total = pages.size();
            for (int i = 0; i < total; i++) {
                ThumbnailItem spec = (ThumbnailItem) pages.get(i);
                PdfRenderer renderer = renderers.get(spec.getDocument());
                if (renderer == null) {
                    renderer = open(context, (Uri) sources.get(spec.getDocument()));
                    renderers.put(spec.getDocument(), renderer);
                }
                PdfRenderer.Page source = renderer.openPage(spec.getPageIndex());
                Bitmap bitmap;
                int width;
                int height;
                try {
                    width = source.getWidth();
                    height = source.getHeight();
                    bitmap = Bitmap.createBitmap(width * RENDER_SCALE, height * RENDER_SCALE, Bitmap.Config.ARGB_8888);
                    // Rendering keeps transparent areas transparent; the page is white.
                    bitmap.eraseColor(Color.WHITE);
                    source.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT);
                } finally {
                    source.close();
                }
                int rotation = ((spec.getRotation() % 360) + 360) % 360;
                boolean turned = rotation == 90 || rotation == 270;
                int pageWidth = turned ? height : width;
                int pageHeight = turned ? width : height;
                PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, i + 1).create());
                Canvas canvas = page.getCanvas();
                // Scale the rendering down to points, turn it about its centre and put that centre
                // in the middle of the (possibly turned) page.
                Matrix matrix = new Matrix();
                matrix.postScale(1f / RENDER_SCALE, 1f / RENDER_SCALE);
                matrix.postTranslate(-width / 2f, -height / 2f);
                matrix.postRotate(rotation);
                matrix.postTranslate(pageWidth / 2f, pageHeight / 2f);
                canvas.drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
                document.finishPage(page);
                bitmap.recycle();
                onProgress.invoke((float) (i + 1) / total);
            }
            FileOutputStream stream = new FileOutputStream(out);
            try {
                document.writeTo(stream);
            } finally {
                stream.close();
            }
        } finally {
            document.close();
            for (PdfRenderer renderer : renderers.values()) {
                renderer.close();
            }
        }
    }

    /** The image at uri, or null when it can't be read or decoded. */
    public static Bitmap loadBitmap(Context context, Uri uri) {
        try {
            InputStream stream = context.getContentResolver().openInputStream(uri);
            if (stream == null) {
                return null;
            }
            try {
                return BitmapFactory.decodeStream(stream);
            } finally {
                stream.close();
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private static PdfRenderer open(Context context, Uri uri) throws IOException {
        ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
        if (descriptor == null) {
            throw new FileNotFoundException(uri.toString());
        }
        try {
            return new PdfRenderer(descriptor);
        } catch (IOException | RuntimeException e) {
            descriptor.close();
            throw e;
        }
    }
}
