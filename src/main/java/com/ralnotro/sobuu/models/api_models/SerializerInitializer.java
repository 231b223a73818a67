package com.ralnotro.sobuu.models.api_models;

import com.ralnotro.sobuu.models.bo_models.ShelfPreviewBook;
import com.ralnotro.sobuu.models.bo_models.SystemType;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Lazy initializer for the child serializers that the shelf models cache in their Lazy arrays.
 * id picks the serializer; only the ids the callers pass are handled.
 */
public final class SerializerInitializer implements Function0<Object> {

    private final int id;

    public SerializerInitializer(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            // Shelf: visibleTo, languages, previewBooks, systemType.
            case 13:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 14:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 15:
                return new ArrayListSerializer(ShelfPreviewBook.$serializer.INSTANCE);
            case 16:
                return EnumsKt.createSimpleEnumSerializer(SystemType.class.getName(), SystemType.values());
            // ShelfApiDto: visibleTo, languages, previewBooks.
            case 17:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 18:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 19:
                return new ArrayListSerializer(ShelfPreviewBookApiDto.$serializer.INSTANCE);
            // ShelfBooksApiDto: books.
            case 20:
                return new ArrayListSerializer(ShelfBookApiDto.$serializer.INSTANCE);
            default:
                throw new IllegalArgumentException("Unknown serializer id " + id);
        }
    }
}
