// Kind 1 of app.navigation.MultiAction: compose-ui's clipboard copy of annotated text (its spans
// parcelled into Annotation spans), library internals, not app code. Its imports:
import richtext.SpanRange;
import richtext.SpanStyleData;
import richtext.TextWithSpans;

import runtime.MutableState;

import font.FontStyleValue;
import font.FontSynthesisValue;
import font.FontWeightValue;

import style.BaselineShift;
import style.ColorValue;
import style.DecorationValue;
import style.OffsetValue;

import graphics.ColorConstants;
import graphics.ShadowValue;

import core.Unit;

import collections.EmptyListHolder;

import app.book.model.Book;
import encoding.ParcelWriter;
import app.log.AppLog;
import app.nav.NavBackStackEntry;
import app.nav.NavController;
import unit.PackedUnit;

import functions.ActionCallback;
import functions.Function1;
import functions.Function2;

import platform.ClipboardHost;
import platform.ClipboardProvider;

import strings.StringFormatHelper;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;

import java.util.List;

            /**
             * Kind 1 copies text to the system clipboard and attaches each style span as an
             * Annotation whose value is a Base64 string of tagged parcel fields, then reports
             * success to the callback. first must be a ClipboardProvider that is also a
             * ClipboardHost, second the text, and third a one-argument callback.
             */
            case 1: {
                ClipboardProvider clip = (ClipboardProvider) first;
                String text = (String) second;
                Function1 callback = (Function1) third;

                CharSequence textToCopy = text;
                TextWithSpans builder = new TextWithSpans(text);
                ClipboardManager cm = ((ClipboardHost) clip).clipboardManager;

                // A null span list is treated as empty, and an empty list skips all parcel work,
                // so the clip carries the plain string unchanged.
                List spans = EmptyListHolder.EMPTY;
                List spanList = builder.spans;
                if (spanList == null) {
                    spanList = spans;
                }
                if (!spanList.isEmpty()) {
                    SpannableString spannableString = new SpannableString(textToCopy);
                    ParcelWriter writer = new ParcelWriter(1);
                    // The writer needs a parcel before the loop because every pass recycles the
                    // current one before obtaining its own.
                    writer.parcel = Parcel.obtain();

                    int listSize = spanList.size();
                    for (int i = 0; i < listSize; i++) {
                        SpanRange entry = (SpanRange) spanList.get(i);
                        SpanStyleData data = (SpanStyleData) entry.styleData;
                        int startPos = entry.startIndex;
                        int endPos = entry.endIndex;

                        // Each span style is encoded into a fresh parcel as tagged fields
                        writer.parcel.recycle();
                        writer.parcel = Parcel.obtain();
                        Parcel parcel = writer.parcel;

                        // A field is written only when it is set: a tag byte from 1 to 12 names
                        // the field and its payload follows, so a reader has to know each
                        // payload's shape. Colors are compared against the unspecified color,
                        // sizes and letter spacing against the unspecified packed unit, and object
                        // fields against null. data.color is dereferenced unconditionally, so it
                        // must be non-null.
                        ColorValue color = data.color;
                        long background = data.backgroundColor;
                        long fontSize = data.fontSize;
                        long letterSpacing = data.letterSpacing;

                        boolean isDefaultColor = ColorConstants.sameColor(color.packedValue(), ColorConstants.UNSPECIFIED);

                        if (!isDefaultColor) {
                            writer.writeByte((byte)1);
                            parcel.writeLong(data.color.packedValue());
                        }

                        if (!PackedUnit.sameValue(letterSpacing, PackedUnit.UNSPECIFIED)) {
                            writer.writeByte((byte)2);
                            writer.writeSpanLong(letterSpacing);
                        }

                        FontWeightValue fontWeight = data.fontWeight;
                        if (fontWeight != null) {
                            writer.writeByte((byte)3);
                            parcel.writeInt(fontWeight.weight);
                        }

                        FontStyleValue fontStyle = data.fontStyle;
                        if (fontStyle != null) {
                            // Font style maps value 1 to byte 1 and every other value, 0 included,
                            // to byte 0.
                            int val = fontStyle.value;
                            writer.writeByte((byte)4);
                            int b = 0;
                            if (val != 0) {
                                if (val == 1) {
                                    b = 1;
                                } else {
                                    b = 0;
                                }
                            } else {
                                b = 0;
                            }
                            writer.writeByte((byte)b);
                        }

                        FontSynthesisValue fontSynthesis = data.fontSynthesis;
                        if (fontSynthesis != null) {
                            // Apart from the 65535 case noted below, font synthesis maps 0 to 0, 1
                            // to 2, 2 to 3 and any other value to 0.
                            int val2 = fontSynthesis.value;
                            writer.writeByte((byte)5);
                            // 65535 keeps the code 1
                            int b = 1;
                            if (val2 != 0) {
                                if (val2 != 65535) {
                                    if (val2 == 1) {
                                        b = 2;
                                    } else if (val2 == 2) {
                                        b = 3;
                                    } else {
                                        b = 0;
                                    }
                                }
                            } else {
                                b = 0;
                            }
                            writer.writeByte((byte)b);
                        }

                        String fontFamilyObj = data.fontFamily;
                        if (fontFamilyObj != null) {
                            writer.writeByte((byte)6);
                            parcel.writeString(fontFamilyObj);
                        }

                        if (!PackedUnit.sameValue(fontSize, PackedUnit.UNSPECIFIED)) {
                            writer.writeByte((byte)7);
                            writer.writeSpanLong(fontSize);
                        }

                        BaselineShift baselineShift = data.baselineShift;
                        if (baselineShift != null) {
                            float val3 = baselineShift.value;
                            writer.writeByte((byte)8);
                            writer.writeSpanFloat(val3);
                        }

                        OffsetValue offset = data.offset;
                        if (offset != null) {
                            // Tag 9 writes two floats, x before y, through the same float helper
                            // that tag 8 uses for its single value.
                            writer.writeByte((byte)9);
                            writer.writeSpanFloat(offset.x);
                            writer.writeSpanFloat(offset.y);
                        }

                        if (!ColorConstants.sameColor(background, ColorConstants.UNSPECIFIED)) {
                            writer.writeByte((byte)10);
                            parcel.writeLong(background);
                        }

                        DecorationValue decoration = data.decoration;
                        if (decoration != null) {
                            writer.writeByte((byte)11);
                            parcel.writeInt(decoration.value);
                        }

                        ShadowValue shadow = data.shadow;
                        if (shadow != null) {
                            writer.writeByte((byte)12);
                            // The shadow payload is its color as a long, then two floats unpacked
                            // from the packed offset, then the radius. The high 32 bits become the
                            // first float and the low 32 bits the second, so an offset of
                            // 0x3F80000040000000 yields 1.0 then 2.0.
                            long shadowColor = shadow.color;
                            parcel.writeLong(shadowColor);
                            long shadowOffset = shadow.offset;
                            writer.writeSpanFloat(Float.intBitsToFloat((int)(shadowOffset >> 32)));
                            writer.writeSpanFloat(Float.intBitsToFloat((int)(shadowOffset & 0xffffffffL)));
                            writer.writeSpanFloat(shadow.radius);
                        }

                        // Base64 flag 0 is the default encoding, and the fixed key string marks
                        // the annotation as an encoded span style.
                        Object annotation = new Annotation("androidx.compose.text.SpanStyle", Base64.encodeToString(writer.parcel.marshall(), 0));
                        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                        // of the range does not widen the annotation.
                        int flags = 33;
                        spannableString.setSpan(annotation, startPos, endPos, flags);
                    }

                    // The clip carries annotations only when at least one span exists, because
                    // only then is the plain string replaced.
                    textToCopy = spannableString;
                }

                // The label plain text is only the clip description, and the content is
                // textToCopy, spanned or not.
                ClipData clip2 = ClipData.newPlainText("plain text", textToCopy);
                cm.setPrimaryClip(clip2);

                // The callback receives true only after setPrimaryClip returns, and if that call
                // throws the callback is never reached.
                callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            }
