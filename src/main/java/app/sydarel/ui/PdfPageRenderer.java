/*
 * Runs one of three file-loading jobs as a coroutine body over $file, chosen by variant. Variant 0
 * renders PDF pages to a list of bitmaps, variant 1 decodes an image scaled down so neither side
 * exceeds 2048 pixels, and variant 2 reads the file as UTF-8 text. invoke builds a fresh instance
 * through create with the same file and variant, then runs invokeSuspend with Unit. Each branch
 * first rethrows any failure result it was resumed with.
 */
package app.sydarel.ui;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.collections.IntIterator;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import kotlin.collections.EmptyList;
import kotlin.ranges.RangesKt;
import kotlin.io.CloseableKt;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class PdfPageRenderer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final File $file;

    public PdfPageRenderer(File file, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.$file = file;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                return ((PdfPageRenderer) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                Continuation continuation2 = (Continuation) obj2;
                return ((PdfPageRenderer) create(coroutineScope2, continuation2)).invokeSuspend(Unit.INSTANCE);
            default:
                CoroutineScope coroutineScope3 = (CoroutineScope) obj;
                Continuation continuation3 = (Continuation) obj2;
                return ((PdfPageRenderer) create(coroutineScope3, continuation3)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new PdfPageRenderer(this.$file, continuation, 0);
            case 1:
                return new PdfPageRenderer(this.$file, continuation, 1);
            default:
                return new PdfPageRenderer(this.$file, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                ResultKt.throwOnFailure(obj);
                try {
                    // The descriptor, the renderer and each page are closed in the reverse order
                    // they were opened. Each catch passes the failure to its close helper and
                    // rethrows, so an error deep inside still releases the outer resources.
                    ParcelFileDescriptor parcelFileDescriptorOpen = ParcelFileDescriptor.open(this.$file, 268435456);
                    ArrayList arrayList;
                    try {
                        PdfRenderer pdfRenderer = new PdfRenderer(parcelFileDescriptorOpen);
                        try {
                            // renders at most the first 60 pages, each 1240 px wide on a white background
                            Iterable range = kotlin.ranges.RangesKt.until(0, Math.min(pdfRenderer.getPageCount(), 60));
                            arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));
                            Iterator it = range.iterator();
                            while (it.hasNext()) {
                                // Casting to IntIterator yields primitive indices 0 up to the
                                // capped count minus 1. A document with zero pages gives an empty
                                // range and so an empty list.
                                PdfRenderer.Page pageOpenPage = pdfRenderer.openPage(((IntIterator) it).nextInt());
                                Bitmap bitmapCreateBitmap;
                                try {
                                    Intrinsics.checkNotNull(pageOpenPage);
                                    // The height keeps the page's aspect ratio at the fixed width.
                                    // A 595 by 842 page gives 1240 * 842 / 595 = 1754.8, truncated
                                    // to 1754. The height falls back to 1 when the result is 0 or
                                    // less, because createBitmap rejects a non-positive height.
                                    int width = (int) ((float) 1240 * pageOpenPage.getHeight() / pageOpenPage.getWidth());
                                    if (width <= 0) {
                                        width = 1;
                                    }
                                    bitmapCreateBitmap = Bitmap.createBitmap(1240, width, Bitmap.Config.ARGB_8888);
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
                                    // Filling before render makes any area the page leaves
                                    // unpainted come out opaque instead of transparent.
                                    bitmapCreateBitmap.eraseColor(-1);
                                    pageOpenPage.render(bitmapCreateBitmap, null, null, 1);
                                } catch (Throwable th) {
                                    kotlin.jdk7.AutoCloseableKt.closeFinally(pageOpenPage, th);
                                    throw th;
                                }
                                // Each page is closed before the next one opens, because
                                // PdfRenderer allows only one open page at a time.
                                kotlin.jdk7.AutoCloseableKt.closeFinally(pageOpenPage, null);
                                arrayList.add(bitmapCreateBitmap);
                            }
                        } catch (Throwable th) {
                            kotlin.jdk7.AutoCloseableKt.closeFinally(pdfRenderer, th);
                            throw th;
                        }
                        kotlin.jdk7.AutoCloseableKt.closeFinally(pdfRenderer, null);
                    } catch (Throwable th) {
                        kotlin.io.CloseableKt.closeFinally(parcelFileDescriptorOpen, th);
                        throw th;
                    }
                    kotlin.io.CloseableKt.closeFinally(parcelFileDescriptorOpen, null);
                    return arrayList;
                } catch (Exception unused) {
                    return kotlin.collections.EmptyList.INSTANCE;
                }
            case 1:
                ResultKt.throwOnFailure(obj);
                File file = this.$file;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "f");
                BitmapFactory.Options options = new BitmapFactory.Options();
                // This first decode only fills outWidth and outHeight, without allocating pixels,
                // so the sample size can be chosen before the real decode.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getPath(), options);
                int i = 1;
                // Doubles i until both sides divided by i are at most 2048. For a 5000 by 3000
                // image: at i = 1 the width is too large, at i = 2 it is still 2500, and at i = 4
                // the size is 1250 by 750, so i ends at 4. Only powers of two are produced. If
                // reading the bounds fails, the sizes stay at or below 2048 and i remains 1.
                while (true) {
                    if (options.outWidth / i <= 2048) {
                        if (options.outHeight / i <= 2048) {
                            break;
                        }
                        i *= 2;
                    } else {
                        i *= 2;
                    }
                }
                String path = file.getPath();
                BitmapFactory.Options options2 = new BitmapFactory.Options();
                options2.inSampleSize = i;
                // Returns whatever decodeFile yields, which is null when the file cannot be
                // decoded, so callers must expect a null bitmap.
                return BitmapFactory.decodeFile(path, options2);
            default:
                ResultKt.throwOnFailure(obj);
                // Decodes the bytes from StringResources.readBytes, called with 400000, as UTF-8.
                // The String constructor that takes a Charset replaces malformed sequences rather
                // than throwing.
                return new String(StringResources.readBytes(this.$file, 400000), Charsets.UTF_8);
        }
    }
}
