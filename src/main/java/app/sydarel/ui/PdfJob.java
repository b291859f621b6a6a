/*
 * Coroutine body that writes PDF files into outputDir from the current inputs and returns the list
 * of files written. It picks one of four jobs by mode: split one PDF into parts, merge several
 * PDFs, place images one per page, or, for any other mode, write pages in the order held by
 * pageOrder. Each file name carries a stamp taken from the current time. Page copying goes through
 * CompatUtils.writePages with a list of ThumbnailItem, while the image mode draws onto an Android
 * PdfDocument directly.
 */
package app.sydarel.ui;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.ranges.IntRange;

import java.util.Collection;

import java.util.List;

import kotlin.text.MatchResult;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.ranges.IntProgression;

import kotlin.collections.IntIterator;

import kotlin.ranges.IntProgressionIterator;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;

import app.strings.AlertsScreenLambda;
import app.util.CompatUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import coroutines.ProgressReporter;
import extras.RegexMatch;
import kotlin.collections.CollectionsKt;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import app.media.ThumbnailItem;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import text.StringUtils;

public final class PdfJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String mode;
    public final File outputDir;
    public final Context context;
    /**
     * Snapshot list of input Uris; split reads only the first one, while the other modes read the
     * whole current state.
     */
    public final SnapshotStateList inputs;
    public final MutableState progress;
    /**
     * Split spec text, read only in split mode: comma-separated parts, each a list of page numbers
     * and a-b ranges separated by ';' or spaces.
     */
    public final MutableState splitSpec;
    /**
     * Page specs for the fallback mode, passed to writePages as they stand.
     */
    public final SnapshotStateList pageOrder;

    public PdfJob(String mode, File outputDir, Context context, SnapshotStateList inputs, MutableState progress, MutableState splitSpec, SnapshotStateList pageOrder, Continuation continuation) {
        super(2, continuation);
        this.mode = mode;
        this.outputDir = outputDir;
        this.context = context;
        this.inputs = inputs;
        this.progress = progress;
        this.splitSpec = splitSpec;
        this.pageOrder = pageOrder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call makes a fresh copy through create and runs it from the start, with Unit as the
        // resume value.
        return ((PdfJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        MutableState mutableState = this.splitSpec;
        SnapshotStateList snapshotList = this.pageOrder;
        return new PdfJob(this.mode, this.outputDir, this.context, this.inputs, this.progress, mutableState, snapshotList, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Rethrows if the resume value is a failure; the body has no suspension points, so
            // this runs only on entry.
            ResultKt.throwOnFailure(result);
            // Milliseconds modulo 100000, so the stamp ranges from 0 to 99999; a clock value
            // ending in 12345 gives 12345.
            long stamp = System.currentTimeMillis() % 100000;
            String mode = this.mode;
            int hashCode = mode.hashCode();
            MutableState progress = this.progress;
            Context context = this.context;
            File outputDir = this.outputDir;
            SnapshotStateList inputs = this.inputs;
            // Dispatch compares the mode's hash first and confirms with equals. A mode that
            // matches no branch, or whose hash matches but fails equals, falls through to the
            // reorder path at the end.
            if (hashCode != -1185250696) {
                if (hashCode != 103785528) {
                    if (hashCode == 109648666 && mode.equals("split")) {
                        // Split needs at least one input; an empty list makes get(0) throw.
                        Uri uri = (Uri) inputs.get(0);
                        String spec = (String) this.splitSpec.getValue();
                        String base = "split-" + stamp;
                        Intrinsics.checkNotNullParameter(uri, "input");
                        Intrinsics.checkNotNullParameter(spec, "spec");
                        Intrinsics.checkNotNullParameter(base, "base");
                        // pageCount bounds every page number below, and pages outside 1..pageCount
                        // are dropped.
                        int pageCount = CompatUtils.pageCount(context, uri);
                        // Commas separate the parts; each is trimmed and empty ones are removed,
                        // so "1-3, ,5" gives the parts "1-3" and "5".
                        Iterable groups = za.l_2.Q(spec, new char[]{','});
                        ArrayList trimmedGroups = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groups, 10));
                        for (String group : (Iterable<String>) groups) {
                            trimmedGroups.add(kotlin.text.StringsKt.trim(group).toString());
                        }
                        ArrayList partSpecs = new ArrayList<>();
                        int groupCount = trimmedGroups.size();
                        for (int g = 0; g < groupCount; g++) {
                            Object group = trimmedGroups.get(g);
                            if (((String) group).length() > 0) {
                                partSpecs.add(group);
                            }
                        }
                        // without a spec every page becomes its own part
                        if (partSpecs.isEmpty()) {
                            // For pageCount 3 this gives the parts "1", "2" and "3", one file per
                            // page; a page count of 0 gives no parts and an empty result.
                            IntProgression pages = new IntRange(1, pageCount);
                            partSpecs = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(pages, 10));
                            Iterator iterator = pages.iterator();
                            while (((IntProgressionIterator) iterator).hasNext()) {
                                partSpecs.add(String.valueOf(((IntIterator) iterator).nextInt()));
                            }
                        }
                        ArrayList parts = new ArrayList<>();
                        int partCount = partSpecs.size();
                        int index = 0;
                        for (int p = 0; p < partCount; p++) {
                            Object item = partSpecs.get(p);
                            // partNumber counts every part, including ones that end up empty, so a
                            // part with no pages leaves a gap in the file names, such as part1
                            // followed by part3.
                            int partNumber = index + 1;
                            // Guards the int counter: once it has wrapped to negative,
                            // throwIndexOverflow throws.
                            if (index < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            String partSpec = (String) item;
                            Intrinsics.checkNotNullParameter(partSpec, "spec");
                            ArrayList pageIndexes = new ArrayList<>();
                            // Inside one part, pages are separated by ';' or spaces, since commas
                            // were consumed above; "1;4 6" gives the tokens "1", "4" and "6".
                            Iterable tokens = za.l_2.Q(partSpec.replaceAll("\\s*-\\s*", "-"), new char[]{',', ';', ' '});
                            ArrayList trimmedTokens = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(tokens, 10));
                            for (String token : (Iterable<String>) tokens) {
                                trimmedTokens.add(kotlin.text.StringsKt.trim(token).toString());
                            }
                            ArrayList nonEmptyTokens = new ArrayList<>();
                            int tokenCount = trimmedTokens.size();
                            for (int t = 0; t < tokenCount; t++) {
                                Object token = trimmedTokens.get(t);
                                if (((String) token).length() > 0) {
                                    nonEmptyTokens.add(token);
                                }
                            }
                            int nonEmptyCount = nonEmptyTokens.size();
                            for (int t = 0; t < nonEmptyCount; t++) {
                                String token = (String) nonEmptyTokens.get(t);
                                // Matches "a-b" with optional digits on either side of the dash
                                // and optional spaces around it.
                                Pattern pattern = Pattern.compile("^(\\d*)\\s*-\\s*(\\d*)$");
                                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                                Intrinsics.checkNotNullParameter(token, "input");
                                Matcher matcher = pattern.matcher(token);
                                Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                                MatchResult match = RegexMatch.find(matcher, 0, token);
                                if (match != null) {
                                    // "a-b" range; a missing bound means the first or last page
                                    Integer first = kotlin.text.StringsKt.toIntOrNull((String) ((List) match.getGroupValues()).get(1));
                                    int start;
                                    if (first != null) {
                                        start = first;
                                    } else {
                                        start = 1;
                                    }
                                    Integer last = kotlin.text.StringsKt.toIntOrNull((String) ((List) match.getGroupValues()).get(2));
                                    int end;
                                    if (last != null) {
                                        end = last;
                                    } else {
                                        end = pageCount;
                                    }
                                    // With pageCount 10, "3-5" adds indexes 2, 3 and 4; "8-" adds
                                    // 7, 8 and 9; "-2" adds 0 and 1; "5-3" adds nothing because
                                    // start > end.
                                    if (start <= end) {
                                        while (true) {
                                            // Values outside 1..pageCount are skipped one at a
                                            // time, so "0-2" still yields pages 1 and 2 (indexes 0
                                            // and 1).
                                            if (1 <= start && start <= pageCount) {
                                                pageIndexes.add(Integer.valueOf(start - 1));
                                            }
                                            if (start == end) {
                                                break;
                                            }
                                            start++;
                                        }
                                    }
                                } else {
                                    // A token that is neither a range nor an int, such as "x",
                                    // contributes nothing.
                                    Integer number = kotlin.text.StringsKt.toIntOrNull(token);
                                    if (number != null) {
                                        int page = number.intValue();
                                        if (1 <= page && page <= pageCount) {
                                            // Stored zero-based, so page 5 becomes index 4.
                                            page--;
                                            pageIndexes.add(Integer.valueOf(page));
                                        }
                                    }
                                }
                            }
                            File partFile;
                            // A part with no valid pages writes no file and is left out of the
                            // returned list.
                            if (pageIndexes.isEmpty()) {
                                partFile = null;
                            } else {
                                partFile = new File(outputDir, base + "-part" + partNumber + ".pdf");
                                List sources = kotlin.collections.CollectionsKt.listOf(uri);
                                ArrayList pageSpecs = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(pageIndexes, 10));
                                int pageIndexCount = pageIndexes.size();
                                for (int k = 0; k < pageIndexCount; k++) {
                                    int pageIndex = ((Number) pageIndexes.get(k)).intValue();
                                    // Every spec points at source 0, the only entry in sources,
                                    // with the collected zero-based index; pages keep the typed
                                    // order, and duplicates such as "1;1" give two pages.
                                    pageSpecs.add(new ThumbnailItem(0, pageIndex, 0));
                                }
                                CompatUtils.writePages(context, sources, pageSpecs, partFile, new ProgressReporter(15));
                            }
                            if (partFile != null) {
                                parts.add(partFile);
                            }
                            index = partNumber;
                        }
                        return parts;
                    }
                } else if (mode.equals("merge")) {
                    File mergedFile = new File(outputDir, "merged-" + stamp + ".pdf");
                    List sources = inputs.toList();
                    kotlin.jvm.functions.Function1 onProgress = fraction -> { StringResources.updateProgress((Float) fraction, progress); return Unit.INSTANCE; };
                    Intrinsics.checkNotNullParameter(sources, "inputs");
                    ArrayList pageSpecs = new ArrayList<>();
                    Iterator iterator = sources.iterator();
                    int i = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int next = i + 1;
                        if (i < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Covers pages 0 to count-1 of input i as ThumbnailItem(i, page, 0); for a
                        // 3-page input at position 1 that is (1,0), (1,1) and (1,2).
                        IntProgression pages = kotlin.ranges.RangesKt.until(0, CompatUtils.pageCount(context, (Uri) item));
                        ArrayList documentPages = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(pages, 10));
                        Iterator pageIterator = pages.iterator();
                        while (((IntProgressionIterator) pageIterator).hasNext()) {
                            int page = ((IntIterator) pageIterator).nextInt();
                            documentPages.add(new ThumbnailItem(i, page, 0));
                        }
                        kotlin.collections.CollectionsKt.addAll(pageSpecs, documentPages);
                        i = next;
                    }
                    CompatUtils.writePages(context, sources, pageSpecs, mergedFile, onProgress);
                    return kotlin.collections.CollectionsKt.listOf(mergedFile);
                }
            } else if (mode.equals("images")) {
                File imagesFile = new File(outputDir, "images-" + stamp + ".pdf");
                Iterable images = inputs.toList();
                Intrinsics.checkNotNullParameter(images, "images");
                // The document is closed in the finally block whether writing succeeds or throws.
                PdfDocument document = new PdfDocument();
                try {
                    Iterator iterator = images.iterator();
                    int i = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int pageNumber = i + 1;
                        if (i < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Bitmap bitmap = CompatUtils.loadBitmap(context, (Uri) item);
                        // An image that fails to load gets no page, but its position still
                        // advances the counter, so later page numbers and the progress fraction
                        // include it.
                        if (bitmap != null) {
                            // A4 page in points, turned to match the image
                            boolean portrait = bitmap.getHeight() >= bitmap.getWidth();
                            int pageWidth = portrait ? 595 : 842;
                            int pageHeight = portrait ? 842 : 595;
                            PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNumber)
                                    .create());
                            // -1 is the ARGB int with every channel at 255, so the page is filled
                            // opaque white before the image is drawn.
                            page.getCanvas().drawColor(-1);
                            float width = pageWidth;
                            float height = pageHeight;
                            // fit the image inside an 18pt margin, keeping its aspect ratio, centered
                            float scale = Math.min((width - 36.0F) / bitmap.getWidth(), (height - 36.0F) / bitmap.getHeight());
                            float scaledWidth = bitmap.getWidth() * scale;
                            float scaledHeight = bitmap.getHeight() * scale;
                            page.getCanvas()
                                    .drawBitmap(bitmap, null,
                                    new RectF((width - scaledWidth) / 2.0F, (height - scaledHeight) / 2.0F, (width + scaledWidth) / 2.0F, (height + scaledHeight) / 2.0F),
                                    new Paint(2));
                            document.finishPage(page);
                            // Each bitmap is recycled as soon as its page is finished, rather than
                            // being kept until the whole document is written.
                            bitmap.recycle();
                            // Fraction of the items handled so far; item 3 of 4 reports 0.75.
                            StringResources.updateProgress((float) pageNumber / ((Collection) images).size(), progress);
                        }
                        i = pageNumber;
                    }
                    FileOutputStream stream = new FileOutputStream(imagesFile);
                    try {
                        document.writeTo(stream);
                    } catch (Throwable e) {
                        kotlin.io.CloseableKt.closeFinally(stream, e);
                        throw e;
                    }
                    stream.close();
                } finally {
                    document.close();
                }
                return kotlin.collections.CollectionsKt.listOf(imagesFile);
            }
            // Fallback for any other mode: pageOrder's current items become the page specs over
            // all inputs, written to a single file.
            File reorderedFile = new File(outputDir, "reordered-" + stamp + ".pdf");
            List sources = inputs.toList();
            SnapshotStateList pageOrder = this.pageOrder;
            CompatUtils.writePages(context, sources, pageOrder.toList(), reorderedFile, fraction -> { StringResources.updateProgress((Float) fraction, progress); return Unit.INSTANCE; });
            return kotlin.collections.CollectionsKt.listOf(reorderedFile);
        } catch (Throwable thrown) {
            // Every failure leaves unchanged and unwrapped, checked exceptions such as IOException
            // included.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
