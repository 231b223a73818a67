/*
 * Holds three required strings, a book id, a title and a thumbnail URL, as an immutable value and
 * converts them with kotlinx.serialization. The serializer records each element it reads as a bit
 * in a seen mask, and the first constructor rejects input unless all three bits are set. On
 * output, all three elements are always written.
 */
package com.ralnotro.sobuu.models.bo_models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ShelfPreviewBook {
  
  public static final ShelfPreviewBookCompanion Companion = new ShelfPreviewBookCompanion ();
  
  public final String bookId;
  
  public final String title;
  
  public final String thumbnailUrl;

  // Constructeur du serializer : les trois champs sont obligatoires.
  public ShelfPreviewBook(final int seen, final String bookId, final String title, final String thumbnailUrl) {
    // 7 is bits 1, 2 and 4 together. Input with only bookId and title gives seen 3, and 3 & 7 is
    // 3, not 7, so thumbnailUrl is reported missing.
    if (7 != (seen & 7)) {
      PluginExceptionsKt.throwMissingFieldException (seen, 7, $serializer.INSTANCE.getDescriptor ());
      // Never reached, because the helper always throws; it only ends the branch for Java's
      // definite-assignment rule.
      throw null;
    }
    this.bookId = bookId;
    this.title = title;
    this.thumbnailUrl = thumbnailUrl;
  }
  
  public ShelfPreviewBook(final String bookId, final String title, final String thumbnailUrl) {
    // getClass rejects a null in any of the three fields with NullPointerException before any
    // field is set.
    bookId.getClass (); title.getClass (); thumbnailUrl.getClass ();
    this.bookId = bookId;
    this.title = title;
    this.thumbnailUrl = thumbnailUrl;
  }
  
  @Override
  public final boolean equals (final Object other) {
    // Equal only when all three strings match by areEqual.
    if (this == other) return true;
    if (!(other instanceof ShelfPreviewBook)) return false;
    final ShelfPreviewBook o = (ShelfPreviewBook) other;
    if (!(Intrinsics.areEqual (bookId, o.bookId))) return false;
    if (!(Intrinsics.areEqual (title, o.title))) return false;
    if (!(Intrinsics.areEqual (thumbnailUrl, o.thumbnailUrl))) return false;
    return true;
  }

  @Override
  public final int hashCode () {
    // Combines as (bookId * 31 + title) * 31 + thumbnailUrl. For "a", "b" and "c" that is (97 * 31
    // + 98) * 31 + 99 = 96354, the same as "abc".hashCode().
    int _h = (bookId.hashCode () * 31 + title.hashCode ()) * 31;
    _h = thumbnailUrl.hashCode () + _h;
    return _h;
  }
  
  @Override
  public final String toString () {
    StringBuilder sb = new StringBuilder ();
    sb.append ("ShelfPreviewBook(bookId=");
    sb.append (bookId);
    sb.append (", title=");
    sb.append (title);
    sb.append (", thumbnailUrl=");
    sb.append (thumbnailUrl);
    sb.append (')');
    return sb.toString ();
  }
  
  @Deprecated (message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
  public static final class $serializer
    implements
      GeneratedSerializer {
    public static final ShelfPreviewBook.$serializer INSTANCE = new ShelfPreviewBook.$serializer ();

    private $serializer () {}
    
    @Override
    public final KSerializer[] childSerializers () {
      // Three plain String serializers in index order; none is nullable, so null cannot be written
      // or read for these elements.
      return new KSerializer [] {StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }
    
    @Override
    public KSerializer[] typeParametersSerializers () {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
    
    private static final SerialDescriptor descriptor;
    
    static {
      // Three elements, none of them optional, which matches the required mask 7.
      final PluginGeneratedSerialDescriptor pluginDescriptor =
          new PluginGeneratedSerialDescriptor (
        "com.ralnotro.sobuu.models.bo_models.ShelfPreviewBook",
        ShelfPreviewBook.$serializer.INSTANCE,
        3
      );
      pluginDescriptor.addElement ("bookId", false);
      pluginDescriptor.addElement ("title", false);
      pluginDescriptor.addElement ("thumbnailUrl", false);
      descriptor = pluginDescriptor;
    }
    
    @Override
    public final ShelfPreviewBook deserialize (final Decoder decoder) {
      decoder.getClass ();
      final SerialDescriptor descriptor = ShelfPreviewBook.$serializer.descriptor;
      final CompositeDecoder composite = decoder.beginStructure (descriptor);
      int seen = 0;
      String bookId = null;
      String title = null;
      String thumbnailUrl = null;
      boolean reading = true;
      // Handles elements in any order until decodeElementIndex returns -1; each case sets bit 1 <<
      // index in seen.
      while (reading) {
        final int index = composite.decodeElementIndex (descriptor);
        switch (index) {
          case 0: {
            bookId = composite.decodeStringElement (descriptor, 0);
            seen |= 1;
            break;
          }
          case 1: {
            title = composite.decodeStringElement (descriptor, 1);
            seen |= 2;
            break;
          }
          case 2: {
            thumbnailUrl = composite.decodeStringElement (descriptor, 2);
            seen |= 4;
            break;
          }
          case -1: {
            reading = false;
            break;
          }
          default: {
            throw new UnknownFieldException (index);
          }
        }
      }
      // After the loop, any missing element leaves its local null, and the constructor's mask
      // check turns that into an exception.
      composite.endStructure (descriptor);
      return new ShelfPreviewBook (seen, bookId, title, thumbnailUrl);
    }
    
    public final void serialize (final Encoder encoder, final ShelfPreviewBook self) {
      encoder.getClass ();
      self.getClass ();
      final SerialDescriptor descriptor = ShelfPreviewBook.$serializer.descriptor;
      final CompositeEncoder composite = encoder.beginStructure (descriptor);
      // All three elements are written unconditionally in index order, since none of them has a
      // default.
      composite.encodeStringElement (descriptor, 0, self.bookId);
      composite.encodeStringElement (descriptor, 1, self.title);
      composite.encodeStringElement (descriptor, 2, self.thumbnailUrl);
      composite.endStructure (descriptor);
    }
    
    @Override
    public void serialize (final Encoder encoder, final Object obj) {
      // Bridge from the Object-typed interface method; a non-ShelfPreviewBook argument throws
      // ClassCastException.
      this.serialize (
        encoder,
        (ShelfPreviewBook) obj
      );
    }
    
    @Override
    public final SerialDescriptor getDescriptor () {
      return ShelfPreviewBook.$serializer.descriptor;
    }
    
    public static final int $stable = 0;
  }
}
