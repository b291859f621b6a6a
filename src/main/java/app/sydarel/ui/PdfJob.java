/*
 * Coroutine body that writes PDF files into outputDir from the current inputs and returns the list
 * of files written. It picks one of four jobs by mode: split one PDF into parts, merge several
 * PDFs, place images one per page, or, for any other mode, write pages in the order held by
 * pageOrder. Each file name carries a stamp taken from the current time. Page copying goes through
 * CompatUtils.writePages with a list of PageSpec, while the image mode draws onto an Android
 * PdfDocument directly.
 */
package app.sydarel.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;

import app.strings.AlertsScreenLambda;
import app.collections.Intrinsics;
import app.support.MutableState;
import app.util.CompatUtils;
import async.Continuation;
import base.ResultKt;
import base.Unit;
import collection.CollectionOps;
import collection.CollectionSizes;
import collection.IntIterator;
import collection.JsonObjectHolder;
import collection.Sized;
import continuations.SuspendLambda2;
import coroutines.CoroutineScope;
import coroutines.ProgressReporter;
import extras.RegexMatch;
import functions.Function2;
import helpers.CollectionUtils;
import immutable.UriList;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import pdf.PageSpec;
import ranges.IntProgression;
import ranges.IntRange;
import ranges.IntRangeIterator;
import snapshot.SnapshotList;
import snapshot.SnapshotUtils;
import streams.JsonFields;
import text.DataUriParts;
import text.NumberParsing;
import text.StringUtils;

public final class PdfJob extends SuspendLambda2 implements Function2 {
    public final String mode;
    public final File outputDir;
    public final Context context;
    /**
     * Snapshot list of input Uris; split reads only the first one, while the other modes read the
     * whole current state.
     */
    public final SnapshotList inputs;
    public final MutableState progress;
    /**
     * Split spec text, read only in split mode: comma-separated parts, each a list of page numbers
     * and a-b ranges separated by ';' or spaces.
     */
    public final MutableState splitSpec;
    /**
     * Page specs for the fallback mode, passed to writePages as they stand.
     */
    public final SnapshotList pageOrder;

    public PdfJob(String mode, File outputDir, Context context, SnapshotList inputs, MutableState progress, MutableState splitSpec, SnapshotList pageOrder, Continuation continuation) {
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
        return ((PdfJob) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.Instance);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        MutableState mutableState = this.splitSpec;
        SnapshotList snapshotList = this.pageOrder;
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
            SnapshotList inputs = this.inputs;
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
                        Iterable groups = StringUtils.split(spec, new char[]{','});
                        ArrayList trimmedGroups = new ArrayList<>(CollectionSizes.sizeOrDefault(groups, 10));
                        for (String group : (Iterable<String>) groups) {
                            trimmedGroups.add(StringUtils.trim(group).toString());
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
                            IntProgression pages = new IntRange(1, pageCount, 1);
                            partSpecs = new ArrayList<>(CollectionSizes.sizeOrDefault(pages, 10));
                            Iterator iterator = pages.iterator();
                            while (((IntRangeIterator) iterator).hasNext) {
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
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            String partSpec = (String) item;
                            Intrinsics.checkNotNullParameter(partSpec, "spec");
                            ArrayList pageIndexes = new ArrayList<>();
                            // Inside one part, pages are separated by ';' or spaces, since commas
                            // were consumed above; "1;4 6" gives the tokens "1", "4" and "6".
                            Iterable tokens = StringUtils.split(partSpec, new char[]{',', ';', ' '});
                            ArrayList trimmedTokens = new ArrayList<>(CollectionSizes.sizeOrDefault(tokens, 10));
                            for (String token : (Iterable<String>) tokens) {
                                trimmedTokens.add(StringUtils.trim(token).toString());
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
                                DataUriParts match = RegexMatch.find(matcher, 0, token);
                                if (match != null) {
                                    // "a-b" range; a missing bound means the first or last page
                                    Integer first = NumberParsing.toIntOrNull((String) ((JsonObjectHolder) match.groupValues()).get(1));
                                    int start;
                                    if (first != null) {
                                        start = first;
                                    } else {
                                        start = 1;
                                    }
                                    Integer last = NumberParsing.toIntOrNull((String) ((JsonObjectHolder) match.groupValues()).get(2));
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
                                    Integer number = NumberParsing.toIntOrNull(token);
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
                                List sources = CollectionUtils.listOf(uri);
                                ArrayList pageSpecs = new ArrayList<>(CollectionSizes.sizeOrDefault(pageIndexes, 10));
                                int pageIndexCount = pageIndexes.size();
                                for (int k = 0; k < pageIndexCount; k++) {
                                    int pageIndex = ((Number) pageIndexes.get(k)).intValue();
                                    // Every spec points at source 0, the only entry in sources,
                                    // with the collected zero-based index; pages keep the typed
                                    // order, and duplicates such as "1;1" give two pages.
                                    pageSpecs.add(new PageSpec(0, pageIndex, 0));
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
                    UriList sources = SnapshotUtils.currentState(inputs).items;
                    AlertsScreenLambda onProgress = new AlertsScreenLambda(progress, 15, (byte) 0);
                    Intrinsics.checkNotNullParameter(sources, "inputs");
                    ArrayList pageSpecs = new ArrayList<>();
                    Iterator iterator = sources.iterator();
                    int i = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int next = i + 1;
                        if (i < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        // Covers pages 0 to count-1 of input i as PageSpec(i, page, 0); for a
                        // 3-page input at position 1 that is (1,0), (1,1) and (1,2).
                        IntProgression pages = CollectionUtils.until(0, CompatUtils.pageCount(context, (Uri) item));
                        ArrayList documentPages = new ArrayList<>(CollectionSizes.sizeOrDefault(pages, 10));
                        Iterator pageIterator = pages.iterator();
                        while (((IntRangeIterator) pageIterator).hasNext) {
                            int page = ((IntIterator) pageIterator).nextInt();
                            documentPages.add(new PageSpec(i, page, 0));
                        }
                        CollectionOps.addAll(documentPages, pageSpecs);
                        i = next;
                    }
                    CompatUtils.writePages(context, sources, pageSpecs, mergedFile, onProgress);
                    return CollectionUtils.listOf(mergedFile);
                }
            } else if (mode.equals("images")) {
                File imagesFile = new File(outputDir, "images-" + stamp + ".pdf");
                Iterable images = SnapshotUtils.currentState(inputs).items;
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
                            CollectionUtils.throwIndexOverflow();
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
                            StringResources.updateProgress((float) pageNumber / ((Sized) images).getSize(), progress);
                        }
                        i = pageNumber;
                    }
                    FileOutputStream stream = new FileOutputStream(imagesFile);
                    try {
                        document.writeTo(stream);
                    } catch (Throwable e) {
                        JsonFields.closeFinally(stream, e);
                        throw e;
                    }
                    stream.close();
                } finally {
                    document.close();
                }
                return CollectionUtils.listOf(imagesFile);
            }
            // Fallback for any other mode: pageOrder's current items become the page specs over
            // all inputs, written to a single file.
            File reorderedFile = new File(outputDir, "reordered-" + stamp + ".pdf");
            UriList sources = SnapshotUtils.currentState(inputs).items;
            SnapshotList pageOrder = this.pageOrder;
            CompatUtils.writePages(context, sources, SnapshotUtils.currentState(pageOrder).items, reorderedFile, new AlertsScreenLambda(progress, 16, (byte) 0));
            return CollectionUtils.listOf(reorderedFile);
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
