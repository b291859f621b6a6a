/*
 * STAND-IN for what this host lacks: Android draws and reads PDF files with native libraries
 * (Skia's PDF backend behind android.graphics.pdf.PdfDocument, pdfium behind PdfRenderer) that
 * Robolectric does not have, so under it PdfDocument fails at its first page and PdfRenderer finds
 * no pages. These Robolectric shadows do the work in plain Java for tests that name them
 * (@Config(shadows = {PdfStandIn.Document.class, PdfStandIn.Renderer.class, PdfStandIn.Page.class}),
 * with @GraphicsMode(NATIVE) so Bitmap and Canvas draw for real):
 *  - PdfDocument: each page's canvas draws into a bitmap of the page's size in points; writeTo
 *    writes a real PDF 1.4 file with one page per finished page (MediaBox in points), each page
 *    showing its bitmap as a Flate-compressed DeviceRGB image that fills the page.
 *  - PdfRenderer: reads such a file (the pages in order, their MediaBox and image); pageCount,
 *    openPage, and Page.render, which scales the page's image into the destination bitmap (through
 *    the transform when one is given, else onto the whole bitmap); close closes the descriptor, as
 *    PdfRenderer's close does. Other PDF files are not read
 *    (PdfRenderer throws IOException, as it does for a file it can't parse).
 */
package androidpdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public final class PdfStandIn {
    private PdfStandIn() {
    }

    /** One page: its size in points and its picture. */
    private static final class PageData {
        final int width;
        final int height;
        final Bitmap picture;

        PageData(int width, int height, Bitmap picture) {
            this.width = width;
            this.height = height;
            this.picture = picture;
        }
    }

    @Implements(PdfDocument.class)
    public static final class Document {
        private final List<PageData> pages = new ArrayList<>();
        private final List<PdfDocument.PageInfo> infos = new ArrayList<>();
        private PdfDocument.Page current;
        private Bitmap currentPicture;
        private boolean closed;

        @Implementation
        protected void __constructor__() {
        }

        @Implementation
        protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
            if (closed) {
                throw new IllegalStateException("document is closed!");
            }
            if (current != null) {
                throw new IllegalStateException("Previous page not finished!");
            }
            currentPicture = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
            currentPicture.eraseColor(0xFFFFFFFF);
            current = ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, new Canvas(currentPicture)),
                ClassParameter.from(PdfDocument.PageInfo.class, info));
            return current;
        }

        @Implementation
        protected void finishPage(PdfDocument.Page page) {
            if (page == null || page != current) {
                throw new IllegalStateException("invalid page");
            }
            PdfDocument.PageInfo info = page.getInfo();
            pages.add(new PageData(info.getPageWidth(), info.getPageHeight(), currentPicture));
            infos.add(info);
            current = null;
            currentPicture = null;
        }

        @Implementation
        protected List<PdfDocument.PageInfo> getPages() {
            return new ArrayList<>(infos);
        }

        @Implementation
        protected void writeTo(OutputStream out) throws IOException {
            if (closed) {
                throw new IllegalStateException("document is closed!");
            }
            write(pages, out);
        }

        @Implementation
        protected void close() {
            closed = true;
        }
    }

    @Implements(PdfRenderer.class)
    public static final class Renderer {
        @RealObject
        private PdfRenderer real;
        private List<PageData> pages;
        private boolean pageOpen;
        private ParcelFileDescriptor input;

        @Implementation
        protected void __constructor__(ParcelFileDescriptor input) throws IOException {
            if (input == null) {
                throw new NullPointerException("input cannot be null");
            }
            // Read through the descriptor, which close() closes, as PdfRenderer does.
            this.input = input;
            InputStream stream = new FileInputStream(input.getFileDescriptor());
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[64 * 1024];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            pages = read(bytes.toByteArray());
        }

        @Implementation
        protected int getPageCount() {
            return pages.size();
        }

        @Implementation
        protected PdfRenderer.Page openPage(int index) {
            if (pageOpen) {
                throw new IllegalStateException("Current page not closed");
            }
            if (index < 0 || index >= pages.size()) {
                throw new IllegalArgumentException("Invalid page index");
            }
            pageOpen = true;
            PdfRenderer.Page page = ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, real), ClassParameter.from(int.class, index));
            Page shadow = org.robolectric.shadow.api.Shadow.extract(page);
            shadow.owner = this;
            shadow.data = pages.get(index);
            shadow.index = index;
            return page;
        }

        @Implementation
        protected void close() {
            try {
                input.close();
            } catch (IOException e) {
                // closed already
            }
        }
    }

    @Implements(PdfRenderer.Page.class)
    public static final class Page {
        Renderer owner;
        PageData data;
        int index;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        @Implementation
        protected int getWidth() {
            return data.width;
        }

        @Implementation
        protected int getHeight() {
            return data.height;
        }

        @Implementation
        protected void render(Bitmap destination, Rect clip, Matrix transform, int renderMode) {
            Canvas canvas = new Canvas(destination);
            if (clip != null) {
                canvas.clipRect(clip);
            }
            // The picture is in pixels of the page's size in points; the transform maps points.
            Matrix matrix = new Matrix();
            matrix.setScale((float) data.width / data.picture.getWidth(), (float) data.height / data.picture.getHeight());
            if (transform != null) {
                matrix.postConcat(transform);
            } else {
                matrix.postScale((float) destination.getWidth() / data.width, (float) destination.getHeight() / data.height);
            }
            canvas.drawBitmap(data.picture, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        }

        @Implementation
        protected void close() {
            owner.pageOpen = false;
        }
    }

    /** Writes pages as a PDF: catalog 1, page tree 2, then per page its page, content and image objects. */
    private static void write(List<PageData> pages, OutputStream out) throws IOException {
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        ascii(file, "%PDF-1.4\n");
        offsets.add(file.size());
        ascii(file, "1 0 obj\n<< /Type /Catalog /Pages 2 0 R >>\nendobj\n");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) {
            kids.append(3 + 3 * i).append(" 0 R ");
        }
        offsets.add(file.size());
        ascii(file, "2 0 obj\n<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>\nendobj\n");
        for (int i = 0; i < pages.size(); i++) {
            PageData page = pages.get(i);
            int pageObject = 3 + 3 * i;
            offsets.add(file.size());
            ascii(file, pageObject + " 0 obj\n<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + page.width + " " + page.height + "]"
                + " /Resources << /XObject << /Im0 " + (pageObject + 2) + " 0 R >> >> /Contents " + (pageObject + 1) + " 0 R >>\nendobj\n");
            byte[] content = ("q " + page.width + " 0 0 " + page.height + " 0 0 cm /Im0 Do Q").getBytes(StandardCharsets.US_ASCII);
            offsets.add(file.size());
            ascii(file, (pageObject + 1) + " 0 obj\n<< /Length " + content.length + " >>\nstream\n");
            file.write(content);
            ascii(file, "\nendstream\nendobj\n");
            Bitmap picture = page.picture;
            int[] pixels = new int[picture.getWidth() * picture.getHeight()];
            picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
            byte[] rgb = new byte[pixels.length * 3];
            for (int p = 0; p < pixels.length; p++) {
                rgb[3 * p] = (byte) (pixels[p] >> 16);
                rgb[3 * p + 1] = (byte) (pixels[p] >> 8);
                rgb[3 * p + 2] = (byte) pixels[p];
            }
            byte[] packed = deflate(rgb);
            offsets.add(file.size());
            ascii(file, (pageObject + 2) + " 0 obj\n<< /Type /XObject /Subtype /Image /Width " + picture.getWidth() + " /Height " + picture.getHeight()
                + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode /Length " + packed.length + " >>\nstream\n");
            file.write(packed);
            ascii(file, "\nendstream\nendobj\n");
        }
        int xref = file.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            table.append(String.format("%010d 00000 n \n", offset));
        }
        table.append("trailer\n<< /Size ").append(offsets.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        ascii(file, table.toString());
        file.writeTo(out);
    }

    private static final Pattern PAGE = Pattern.compile("<< /Type /Page /Parent 2 0 R /MediaBox \\[0 0 (\\d+) (\\d+)\\] /Resources << /XObject << /Im0 (\\d+) 0 R");
    private static final Pattern IMAGE = Pattern.compile("(\\d+) 0 obj\n<< /Type /XObject /Subtype /Image /Width (\\d+) /Height (\\d+) /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode /Length (\\d+) >>\nstream\n");

    /** The pages of a file write made, in order. */
    private static List<PageData> read(byte[] bytes) throws IOException {
        // ISO-8859-1 keeps one char per byte, so offsets in the text are offsets in the bytes.
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) {
            throw new IOException("file not in PDF format or corrupted");
        }
        List<PageData> pages = new ArrayList<>();
        Matcher page = PAGE.matcher(text);
        while (page.find()) {
            Matcher image = IMAGE.matcher(text);
            int start = text.indexOf("\n" + page.group(3) + " 0 obj\n") + 1;
            if (start <= 0 || !image.find(start) || image.start() != start) {
                throw new IOException("page image missing");
            }
            int width = Integer.parseInt(image.group(2));
            int height = Integer.parseInt(image.group(3));
            int length = Integer.parseInt(image.group(4));
            byte[] rgb = inflate(bytes, image.end(), length, width * height * 3);
            int[] pixels = new int[width * height];
            for (int p = 0; p < pixels.length; p++) {
                pixels[p] = 0xFF000000 | (rgb[3 * p] & 0xFF) << 16 | (rgb[3 * p + 1] & 0xFF) << 8 | rgb[3 * p + 2] & 0xFF;
            }
            Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            picture.setPixels(pixels, 0, width, 0, 0, width, height);
            pages.add(new PageData(Integer.parseInt(page.group(1)), Integer.parseInt(page.group(2)), picture));
        }
        if (pages.isEmpty()) {
            throw new IOException("file not in PDF format or corrupted");
        }
        return pages;
    }

    private static void ascii(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        out.write(bytes, 0, bytes.length);
    }

    private static byte[] deflate(byte[] data) {
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[64 * 1024];
        while (!deflater.finished()) {
            int n = deflater.deflate(buffer);
            out.write(buffer, 0, n);
        }
        deflater.end();
        return out.toByteArray();
    }

    private static byte[] inflate(byte[] data, int offset, int length, int size) throws IOException {
        Inflater inflater = new Inflater();
        inflater.setInput(data, offset, length);
        byte[] out = new byte[size];
        try {
            int done = 0;
            while (done < size && !inflater.finished()) {
                int n = inflater.inflate(out, done, size - done);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                done += n;
            }
            if (done != size) {
                throw new IOException("page image cut short");
            }
        } catch (DataFormatException e) {
            throw new IOException(e);
        } finally {
            inflater.end();
        }
        return out;
    }
}
