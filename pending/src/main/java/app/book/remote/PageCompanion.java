/*
 * Returns the shared ReportMissingInBookDataRequestSerializer instance as this type's serializer.
 */
package app.book.remote;

import kotlinx.serialization.KSerializer;

public final class PageCompanion {

    public final KSerializer serializer() {
        return ReportMissingInBookDataRequestSerializer.INSTANCE;
    }

}
