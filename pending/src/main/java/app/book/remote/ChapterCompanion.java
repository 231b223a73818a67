/*
 * Returns the shared ReportMissingInBookDataSerializer instance as this type's serializer.
 */
package app.book.remote;

import kotlinx.serialization.KSerializer;

public final class ChapterCompanion {

    public final KSerializer serializer() {
        return ReportMissingInBookDataSerializer.INSTANCE;
    }

}
