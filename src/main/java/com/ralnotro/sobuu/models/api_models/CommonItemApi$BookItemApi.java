/*
 * Stores one book record, including its optional credits, and converts it to and from a structured
 * format through the nested $serializer. Several elements use snake_case serial names such as
 * picture_url and total_pages. deserialize gathers the nineteen elements into locals plus a
 * presence bitmask. The mask constructor then rejects input lacking any required element and gives
 * absent optional elements null, -1 or an empty string. The static serializers array holds the
 * list serializers for authors and genres, created on first use and shared by childSerializers,
 * deserialize and serialize. Credits are handled by the credits type's serializer, and equals,
 * hashCode and toString cover every field.
 */
package com.ralnotro.sobuu.models.api_models;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class CommonItemApi$BookItemApi {
    public static final BookItemApiCompanion Companion = new BookItemApiCompanion();
    /**
     * Indexed by element index. Only slots 2 (authors) and 5 (genres) hold a Lazy and the other
     * seventeen are null, so reading any other slot would throw a NullPointerException on
     * getValue.
     */
    public static final Lazy[] serializers;

    /**
     * Required, like title, authors, genres, description, totalPages and serieNumber; the 34343
     * mask test in the constructor guards all seven.
     */
    public final String id;
    public final String title;
    /**
     * A required list of strings. hashCode calls its hashCode directly, so it must be non-null,
     * and the same holds for genres.
     */
    public final List authors;
    /**
     * Serial name picture_url. Like the other optional strings except lang, it is null when
     * absent.
     */
    public final String pictureUrl;
    public final String thumbnailUrl;
    public final List genres;
    public final String picture;
    public final String publisher;
    public final String publishedDate;
    public final String description;
    /**
     * Serial name total_pages. It is a required primitive, so deserialize's starting 0 can never
     * reach an instance.
     */
    public final int totalPages;
    public final String isbn10;
    public final String isbn13;
    public final String asin;
    public final String serie;
    /**
     * Serial name serie_number; required, even though serie is optional.
     */
    public final int serieNumber;
    /**
     * -1 when the element is absent, and null when the input gives an explicit null.
     */
    public final Integer type;
    /**
     * The empty string when absent. Unlike the other optional strings it is decoded and encoded as
     * a non-nullable string.
     */
    public final String lang;
    /**
     * Nested credits, null when absent; the credits type's $serializer reads and writes it.
     */
    public final CommonItemApi$CreditsItemApi credits;

    static {
        // Only the list fields (authors, genres) need lazily created element serializers.
        Function0 authorsInitializer = () -> new ArrayListSerializer(StringSerializer.INSTANCE);
        // With PUBLICATION, several threads that get there first may each run the initializer, but
        // all of them then see the single value that was stored first.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        serializers = new Lazy[]{null, null, LazyKt.lazy(mode, authorsInitializer), null, null, LazyKt.lazy(mode, () -> new ArrayListSerializer(StringSerializer.INSTANCE)), null, null, null, null, null, null, null, null, null, null, null, null, null};
    }

    // Used by the serializer: each bit of mask marks a field that was present in the input.
    public CommonItemApi$BookItemApi(int mask, String id, String title, List authors, String pictureUrl, String thumbnailUrl, List genres, String picture, String publisher, String publishedDate, String description, int totalPages, String isbn10, String isbn13, String asin, String serie, int serieNumber, Integer type, String lang, CommonItemApi$CreditsItemApi credits) {
        // 34343 sums the bits of the required elements: 1 + 2 + 4 (id, title, authors), 32
        // (genres), 512 + 1024 (description, totalPages) and 32768 (serieNumber). If any bit is
        // missing the constructor never completes, because throw null raises NullPointerException
        // even if throwMissingFieldException returns.
        if (34343 != (mask & 34343)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 34343, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // The required fields are assigned with no further check; the mask test above is their
        // only guard.
        this.id = id;
        this.title = title;
        this.authors = authors;
        // Optional bits run from 8 (index 3) to 262144 (index 18), with bit = 1 << index. An
        // absent string element becomes null.
        if ((mask & 8) == 0) {
            this.pictureUrl = null;
        } else {
            this.pictureUrl = pictureUrl;
        }
        if ((mask & 16) == 0) {
            this.thumbnailUrl = null;
        } else {
            this.thumbnailUrl = thumbnailUrl;
        }
        this.genres = genres;
        if ((mask & 64) == 0) {
            this.picture = null;
        } else {
            this.picture = picture;
        }
        if ((mask & 128) == 0) {
            this.publisher = null;
        } else {
            this.publisher = publisher;
        }
        if ((mask & 256) == 0) {
            this.publishedDate = null;
        } else {
            this.publishedDate = publishedDate;
        }
        this.description = description;
        this.totalPages = totalPages;
        if ((mask & 2048) == 0) {
            this.isbn10 = null;
        } else {
            this.isbn10 = isbn10;
        }
        if ((mask & 4096) == 0) {
            this.isbn13 = null;
        } else {
            this.isbn13 = isbn13;
        }
        if ((mask & 8192) == 0) {
            this.asin = null;
        } else {
            this.asin = asin;
        }
        if ((mask & 16384) == 0) {
            this.serie = null;
        } else {
            this.serie = serie;
        }
        this.serieNumber = serieNumber;
        // type and lang are the only optional fields whose default is not null. serialize compares
        // against these same two values, -1 and the empty string.
        if ((mask & 65536) == 0) {
            this.type = -1;
        } else {
            this.type = type;
        }
        if ((mask & 131072) == 0) {
            this.lang = "";
        } else {
            this.lang = lang;
        }
        // An absent credits element leaves credits null.
        if ((mask & 262144) == 0) {
            this.credits = null;
        } else {
            this.credits = credits;
        }
    }

    /**
     * Single instance with no state. The descriptor fixes element indices 0..18, and those indices
     * are shared by childSerializers, the lazy serializers array, the switch in deserialize, the
     * encode calls in serialize and the mask bits.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.ralnotro.sobuu.models.api_models.CommonItemApi.BookItemApi", serializer, 19);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("title", false);
            generatedDescriptor.addElement("authors", false);
            // picture_url, thumbnail_url, published_date, total_pages and serie_number are serial
            // names that differ from the Java field names. Input keys must use these spellings.
            generatedDescriptor.addElement("picture_url", true);
            generatedDescriptor.addElement("thumbnail_url", true);
            generatedDescriptor.addElement("genres", false);
            generatedDescriptor.addElement("picture", true);
            generatedDescriptor.addElement("publisher", true);
            generatedDescriptor.addElement("published_date", true);
            generatedDescriptor.addElement("description", false);
            // The seven false entries, for id, title, authors, genres, description, total_pages
            // and serie_number, are exactly the bits summed in the constructor's required mask.
            generatedDescriptor.addElement("total_pages", false);
            generatedDescriptor.addElement("isbn10", true);
            generatedDescriptor.addElement("isbn13", true);
            generatedDescriptor.addElement("asin", true);
            generatedDescriptor.addElement("serie", true);
            generatedDescriptor.addElement("serie_number", false);
            generatedDescriptor.addElement("type", true);
            generatedDescriptor.addElement("lang", true);
            generatedDescriptor.addElement("credits", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        /**
         * Reading slots 2 and 5 forces the authors and genres serializers to be created.
         */
        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            lazySerializers = CommonItemApi$BookItemApi.serializers;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // lang at index 17 gets the plain string serializer, while every other optional string
            // is wrapped by getNullable.
            return new KSerializer[]{stringSerializer, stringSerializer, (KSerializer) lazySerializers[2].getValue(), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) lazySerializers[5].getValue(), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), intSerializer, BuiltinSerializersKt.getNullable(intSerializer), stringSerializer, BuiltinSerializersKt.getNullable(CommonItemApi$CreditsItemApi.$serializer.INSTANCE)};
        }

        @Override
        public final CommonItemApi$BookItemApi deserialize(Decoder decoder) {
            Lazy[] lazySerializers;
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            lazySerializers = CommonItemApi$BookItemApi.serializers;
            String id = null;
            String title = null;
            List authors = null;
            String pictureUrl = null;
            String thumbnailUrl = null;
            List genres = null;
            String picture = null;
            String publisher = null;
            String publishedDate = null;
            String description = null;
            String isbn10 = null;
            String isbn13 = null;
            String asin = null;
            String serie = null;
            String lang = null;
            CommonItemApi$CreditsItemApi credits = null;
            // totalPages and serieNumber start at 0, but a mask missing their bits is rejected, so
            // that 0 never reaches an instance.
            int totalPages = 0;
            int mask = 0;
            int serieNumber = 0;
            boolean reading = true;
            Integer type = null;
            while (reading) {
                // Reads elements in any order until -1. A repeated element overwrites its local,
                // and ORing its bit again leaves the mask unchanged.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = composite.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        title = composite.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        // The list read so far is passed as the previous value, and the result is
                        // stored back in authors; genres at index 5 works the same way.
                        authors = (List) composite.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), authors);
                        mask |= 4;
                        break;
                    case 3:
                        pictureUrl = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, pictureUrl);
                        mask |= 8;
                        break;
                    case 4:
                        thumbnailUrl = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, thumbnailUrl);
                        mask |= 16;
                        break;
                    case 5:
                        genres = (List) composite.decodeSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializers[5].getValue(), genres);
                        mask |= 32;
                        break;
                    case 6:
                        picture = (String) composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, picture);
                        mask |= 64;
                        break;
                    case 7:
                        publisher = (String) composite.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, publisher);
                        mask |= 128;
                        break;
                    case 8:
                        publishedDate = (String) composite.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, publishedDate);
                        mask |= 256;
                        break;
                    case 9:
                        description = composite.decodeStringElement(serialDescriptor, 9);
                        mask |= 512;
                        break;
                    case 10:
                        totalPages = composite.decodeIntElement(serialDescriptor, 10);
                        mask |= 1024;
                        break;
                    case 11:
                        isbn10 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, isbn10);
                        mask |= 2048;
                        break;
                    case 12:
                        isbn13 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, isbn13);
                        mask |= 4096;
                        break;
                    case 13:
                        asin = (String) composite.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, asin);
                        mask |= 8192;
                        break;
                    case 14:
                        serie = (String) composite.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, serie);
                        mask |= 16384;
                        break;
                    case 15:
                        serieNumber = composite.decodeIntElement(serialDescriptor, 15);
                        mask |= 32768;
                        break;
                    case 16:
                        type = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 16, IntSerializer.INSTANCE, type);
                        mask |= 65536;
                        break;
                    case 17:
                        // lang is read with decodeStringElement, the non-nullable path, which
                        // matches its plain serializer in childSerializers.
                        lang = composite.decodeStringElement(serialDescriptor, 17);
                        mask |= 131072;
                        break;
                    case 18:
                        credits = (CommonItemApi$CreditsItemApi) composite.decodeNullableSerializableElement(serialDescriptor, 18, CommonItemApi$CreditsItemApi.$serializer.INSTANCE, credits);
                        mask |= 262144;
                        break;
                    default:
                        // Any index outside 0..18 ends decoding with UnknownFieldException, before
                        // endStructure runs.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // Presence of the required elements is checked only here, in the mask constructor,
            // after the structure has been fully read.
            return new CommonItemApi$BookItemApi(mask, id, title, authors, pictureUrl, thumbnailUrl, genres, picture, publisher, publishedDate, description, totalPages, isbn10, isbn13, asin, serie, serieNumber, type, lang, credits);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements in index order 0..18. The seven required ones are always written; each
         * optional one is written if it is not at its default or if the encoder asks for that
         * element's default.
         */
        public final void serialize(Encoder encoder, CommonItemApi$BookItemApi value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = CommonItemApi$BookItemApi.serializers;
            // Optional fields are written only when they differ from their defaults, unless defaults are requested.
            composite.encodeStringElement(serialDescriptor, 0, value.id);
            composite.encodeStringElement(serialDescriptor, 1, value.title);
            // The two list elements go through the lazy serializers in slots 2 and 5, which must
            // stay filled, or getValue throws.
            composite.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), value.authors);
            // The default check is asked per element index, here 3. A null pictureUrl is the
            // default and is otherwise left out.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || value.pictureUrl != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.pictureUrl);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || value.thumbnailUrl != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.thumbnailUrl);
            }
            composite.encodeSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializers[5].getValue(), value.genres);
            if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || value.picture != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.picture);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || value.publisher != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, value.publisher);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 8) || value.publishedDate != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, value.publishedDate);
            }
            composite.encodeStringElement(serialDescriptor, 9, value.description);
            composite.encodeIntElement(serialDescriptor, 10, value.totalPages);
            if (composite.shouldEncodeElementDefault(serialDescriptor, 11) || value.isbn10 != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, value.isbn10);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 12) || value.isbn13 != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, value.isbn13);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 13) || value.asin != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, value.asin);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 14) || value.serie != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, value.serie);
            }
            composite.encodeIntElement(serialDescriptor, 15, value.serieNumber);
            Integer type = value.type;
            // Example: a type of 3 or null is written, while -1 is skipped unless the encoder asks
            // for element 16's default. A written null decodes back to null rather than -1.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 16) || type == null || type.intValue() != -1) {
                composite.encodeNullableSerializableElement(serialDescriptor, 16, IntSerializer.INSTANCE, type);
            }
            // Intrinsics.areEqual is null-safe, so lang equal to the empty string is skipped. Any
            // other value is written with encodeStringElement.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 17) || !Intrinsics.areEqual(value.lang, "")) {
                composite.encodeStringElement(serialDescriptor, 17, value.lang);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 18) || value.credits != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 18, CommonItemApi$CreditsItemApi.$serializer.INSTANCE, value.credits);
            }
            composite.endStructure(serialDescriptor);
        }

        /**
         * The type has no type parameters, so this returns the shared empty serializer array.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Bridge for callers that hold an Object. Any other type throws ClassCastException at the
         * cast.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CommonItemApi$BookItemApi) value);
        }
    }

    /**
     * Combines the fields in declaration order as h = h * 31 + fieldHash, with nullable fields
     * adding 0 when null. id, title, authors, genres, description and lang are dereferenced
     * without a check and so must be non-null.
     */
    @Override
    public final int hashCode() {
        int titleHash = (this.id.hashCode() * 31 + this.title.hashCode()) * 31;
        int authorsHash = (titleHash + this.authors.hashCode()) * 31;
        String pictureUrl = this.pictureUrl;
        int creditsHash = 0;
        int pictureUrlHash = (authorsHash + (pictureUrl == null ? 0 : pictureUrl.hashCode())) * 31;
        String thumbnailUrl = this.thumbnailUrl;
        int genresHash = ((pictureUrlHash + (thumbnailUrl == null ? 0 : thumbnailUrl.hashCode())) * 31 + this.genres.hashCode()) * 31;
        String picture = this.picture;
        int pictureHash = (genresHash + (picture == null ? 0 : picture.hashCode())) * 31;
        String publisher = this.publisher;
        int publisherHash = (pictureHash + (publisher == null ? 0 : publisher.hashCode())) * 31;
        String publishedDate = this.publishedDate;
        // Three steps in one expression: publishedDate, then description, then totalPages.
        // Integer.hashCode(int) is the value itself, so a totalPages of 300 adds exactly 300 at
        // its step.
        int totalPagesHash = ((((publisherHash + (publishedDate == null ? 0 : publishedDate.hashCode())) * 31 + this.description.hashCode()) * 31) + Integer.hashCode(this.totalPages)) * 31;
        String isbn10 = this.isbn10;
        int isbn10Hash = (totalPagesHash + (isbn10 == null ? 0 : isbn10.hashCode())) * 31;
        String isbn13 = this.isbn13;
        int isbn13Hash = (isbn10Hash + (isbn13 == null ? 0 : isbn13.hashCode())) * 31;
        String asin = this.asin;
        int asinHash = (isbn13Hash + (asin == null ? 0 : asin.hashCode())) * 31;
        String serie = this.serie;
        int serieNumberHash = ((asinHash + (serie == null ? 0 : serie.hashCode())) * 31 + Integer.hashCode(this.serieNumber)) * 31;
        Integer type = this.type;
        // Folds in type, which adds 0 when null, then lang. Credits are added last with no final
        // multiply.
        int langHash = ((serieNumberHash + (type == null ? 0 : type.hashCode())) * 31 + this.lang.hashCode()) * 31;
        CommonItemApi$CreditsItemApi credits = this.credits;
        if (credits != null) {
            creditsHash = credits.hashCode();
        }
        return langHash + creditsHash;
    }

    /**
     * Labels use the serial names, for example picture_url and total_pages, rather than the field
     * names; null fields print as null.
     */
    @Override
    public final String toString() {
        String id = this.id;
        String title = this.title;
        List authors = this.authors;
        String pictureUrl = this.pictureUrl;
        String thumbnailUrl = this.thumbnailUrl;
        List genres = this.genres;
        String picture = this.picture;
        String publisher = this.publisher;
        String publishedDate = this.publishedDate;
        String description = this.description;
        int totalPages = this.totalPages;
        String isbn10 = this.isbn10;
        String isbn13 = this.isbn13;
        String asin = this.asin;
        String serie = this.serie;
        int serieNumber = this.serieNumber;
        Integer type = this.type;
        String lang = this.lang;
        CommonItemApi$CreditsItemApi credits = this.credits;
        StringBuilder builder = new StringBuilder("BookItemApi(id=").append(id).append(", title=").append(title).append(", authors=");
        builder.append(authors);
        builder.append(", picture_url=");
        builder.append(pictureUrl);
        builder.append(", thumbnail_url=");
        builder.append(thumbnailUrl);
        builder.append(", genres=");
        builder.append(genres);
        builder.append(", picture=");
        builder.append(picture).append(", publisher=").append(publisher).append(", published_date=");
        builder.append(publishedDate).append(", description=").append(description).append(", total_pages=");
        builder.append(totalPages);
        builder.append(", isbn10=");
        builder.append(isbn10);
        builder.append(", isbn13=");
        builder.append(isbn13).append(", asin=").append(asin).append(", serie=");
        builder.append(serie);
        builder.append(", serie_number=");
        builder.append(serieNumber);
        builder.append(", type=");
        builder.append(type);
        builder.append(", lang=");
        builder.append(lang);
        builder.append(", credits=");
        builder.append(credits);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Compares all nineteen fields in declaration order and returns at the first mismatch.
     * Intrinsics.areEqual is null-safe, the lists are compared with List.equals element by
     * element, and the two int fields use !=.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonItemApi$BookItemApi)) {
            return false;
        }
        CommonItemApi$BookItemApi other = (CommonItemApi$BookItemApi) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authors, other.authors)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pictureUrl, other.pictureUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnailUrl, other.thumbnailUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genres, other.genres)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.picture, other.picture)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publisher, other.publisher)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publishedDate, other.publishedDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (this.totalPages != other.totalPages) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isbn10, other.isbn10)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isbn13, other.isbn13)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.asin, other.asin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serie, other.serie)) {
            return false;
        }
        if (this.serieNumber != other.serieNumber) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lang, other.lang)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.credits, other.credits)) {
            return false;
        }
        return true;
    }
}
