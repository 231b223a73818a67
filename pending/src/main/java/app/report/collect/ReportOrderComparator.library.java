/*
 * Orders collectors, report files, map entries and sized or sortable items with one Comparator
 * class whose kind, fixed at construction, picks the branch in compare. Most branches reduce each
 * element to a single key and hand both keys to Comparisons.compare. Those keys are a
 * Collector.Order, a file's last-modified time, an Integer map key, a value field or a size. Kind
 * 8 subtracts int keys directly, kind 9 always ties and kind 10 throws.
 */
package app.report.collect;

import app.entry.ReportEntry;
import app.report.stats.ReportSize;
import app.sorting.SortableItem;
import app.sorting.SortableValue;
import app.util.Comparisons;
import app.util.Errors;

import java.io.File;
import java.util.Comparator;
import java.util.Map;

import org.acra.collector.Collector;

/**
 * kind selects the ordering, and each kind expects its own element type; passing other types fails
 * on the cast.
 */
// The library (ACRA) kinds of ReportOrderComparator; its app kinds (11, 12) are in the build.
public final class ReportOrderComparator implements Comparator {

    public final int kind;

    public ReportOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                Collector firstCollector = (Collector) first;
                Collector.Order firstOrder;
                try {
                    // A getOrder failure falls back to NORMAL instead of escaping, so one faulty
                    // collector cannot abort the whole sort.
                    firstOrder = firstCollector.getOrder();
                } catch (Exception exception) {
                    firstOrder = Collector.Order.NORMAL;
                }
                Collector secondCollector = (Collector) second;
                Collector.Order secondOrder;
                try {
                    secondOrder = secondCollector.getOrder();
                } catch (Exception exception) {
                    secondOrder = Collector.Order.NORMAL;
                }
                return Comparisons.compare(firstOrder, secondOrder);
            }
            case 1:
                // Kinds 1 and 2 compare the same way, by the files' last-modified times.
                return Comparisons.compare(((File) first).lastModified(), ((File) second).lastModified());
            case 2:
                return Comparisons.compare(((File) first).lastModified(), ((File) second).lastModified());
            case 3:
                return Comparisons.compare(((app.report.file.FileEntry) first).file.lastModified(), ((app.report.file.FileEntry) second).file.lastModified());
            case 4:
                // Kinds 4 and 5 compare the Integer keys of map entries and ignore their values.
                return Comparisons.compare((Integer) ((Map.Entry) first).getKey(), (Integer) ((Map.Entry) second).getKey());
            case 5:
                return Comparisons.compare((Integer) ((Map.Entry) first).getKey(), (Integer) ((Map.Entry) second).getKey());
            case 6:
                return Comparisons.compare(((SortableValue) first).value, ((SortableValue) second).value);
            case 7:
                return Comparisons.compare(((SortableItem) first).value, ((SortableItem) second).value);
            case 8:
                // Plain subtraction gives the sign: sortKey 3 against 7 yields -4, so the first
                // entry orders before the second.
                return ((ReportEntry) first).sortKey - ((ReportEntry) second).sortKey;
            case 9: {
                // both sides share the same fixed priority, so they always compare equal
                Integer priority = 1;
                return Comparisons.compare(priority, priority);
            }
            case 10:
                // Every comparison under this kind throws whatever Errors.unsupported builds from
                // the second element.
                throw Errors.unsupported(second);
            default:
                // Any kind not listed above, including negative ones, compares elements as
                // ReportSize by their size field.
                return Comparisons.compare(((ReportSize) first).size, ((ReportSize) second).size);
        }
    }

    /**
     * The argument is ignored; this constructor exists to give ReportCollectors a kind 0
     * collector-order comparator.
     */
    public ReportOrderComparator(ReportCollectors reportCollectors) {
        this.kind = 0;
    }
}
