/*
 * Gathers what a collection run needs: the application and core config that each collector
 * receives, and every Collector service that the config's lookup finds.
 */
package app.report.collect;

import app.report.config.CoreConfig;
import app.report.plugins.ServiceLookup;
import app.util.ListUtils;

import android.app.Application;

import java.util.List;

import org.acra.collector.Collector;

public final class ReportCollectors {

    public final Application application;

    public final CoreConfig config;

    /**
     * Ordered by comparator kind 0, which treats a collector whose getOrder throws as NORMAL.
     */
    public final List collectors;

    public ReportCollectors(Application application, CoreConfig coreConfig) {
        this.application = application;
        this.config = coreConfig;
        // all collectors, sorted by their declared order
        this.collectors = ListUtils.sorted(((ServiceLookup) coreConfig.serviceLookup).getAll(coreConfig, Collector.class), new ReportOrderComparator(this));
    }
}
