/*
 * Implements the kotlinx.serialization Decoder and Encoder, plus their element reader and writer,
 * on one object, so structures and inline values are handled by this same instance. Every
 * element-level encode call first calls writeElementIndex and then the matching single-value
 * encode method. Element-level decode calls ignore the descriptor and index and read the next
 * value directly. Subclasses supply the primitive writers, some primitive readers and the
 * serializer lookups. Reading strings, chars, floats, doubles, booleans and enums fails with a
 * SerializationException unless a subclass overrides it.
 */
package app.actions;

import android.graphics.Path;
import android.graphics.Typeface;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public abstract class BaseCodec implements Decoder, ElementReader, Encoder, ElementWriter {
   public static CodecModule.Entry defaultModule;

   /**
    * Rejects interfaces and abstract classes, read from the class modifiers, with an
    * UnsupportedOperationException that names the class; a concrete class passes without effect.
    * The interface test must come first because interfaces also carry the abstract modifier, so
    * swapping the checks would report an interface as an abstract class.
    */
   public static void checkInstantiable(Class type) {
      int modifiers = type.getModifiers();
      if (Modifier.isInterface(modifiers)) {
         throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + type.getName());
      } else if (Modifier.isAbstract(modifiers)) {
         throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + type.getName());
      }
   }

   @Override
   public void encodeSerializableElement(SerialDescriptor descriptor, int index, EncodeStrategy serializer, Object value) {
      this.writeElementIndex(descriptor, index);
      this.encodeSerializableValue(serializer, value);
   }

   public abstract DecodeStrategy findDeserializer(String name, TypeKey type);

   @Override
   public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previousValue) {
      Object result;
      if (!serializer.getDescriptor().isNullable() && !this.decodeNotNullMark()) {
         this.decodeNull();
         result = null;
      } else {
         result = this.decodeSerializableValue(serializer);
      }

      return result;
   }

   @Override
   public void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
      this.writeElementIndex(descriptor, index);
      if (serializer.getDescriptor().isNullable()) {
         this.encodeSerializableValue(serializer, value);
      } else if (value == null) {
         this.encodeNull();
      } else {
         this.encodeSerializableValue(serializer, value);
      }
   }

   @Override
   public byte decodeByteElement(ElementSerializer descriptor, int index) {
      return this.decodeByte();
   }

   @Override
   public abstract byte decodeByte();

   @Override
   public long decodeLongElement(SerialDescriptor descriptor, int index) {
      return this.decodeLong();
   }

   @Override
   public abstract long decodeLong();

   @Override
   public void encodeShortElement(ElementSerializer descriptor, int index, short value) {
      this.writeElementIndex(descriptor, index);
      this.encodeShort(value);
   }

   @Override
   public int decodeIntElement(SerialDescriptor descriptor, int index) {
      return this.decodeInt();
   }

   @Override
   public abstract int decodeInt();

   @Override
   public void encodeByteElement(ElementSerializer descriptor, int index, byte value) {
      this.writeElementIndex(descriptor, index);
      this.encodeByte(value);
   }

   @Override
   public Decoder decodeInlineElement(ElementSerializer descriptor, int index) {
      // Looks up the element's own descriptor by index and decodes it inline; with decodeInline
      // below, this returns this same instance.
      return this.decodeInline(descriptor.getElementDescriptor(index));
   }

   @Override
   public String decodeStringElement(SerialDescriptor descriptor, int index) {
      return this.decodeString();
   }

   @Override
   public String decodeString() {
      this.unsupportedUntyped();
      throw null;
   }

   public void unsupportedUntyped() {
      // The message names the runtime class of the concrete codec through ClassKeys.nameOf, not
      // BaseCodec itself.
      throw new SerializationException(ClassKeys.nameOf(this.getClass()) + " can't retrieve untyped values");
   }

   @Override
   public void encodeIntElement(int index, int value, SerialDescriptor descriptor) {
      this.writeElementIndex(descriptor, index);
      this.encodeInt(value);
   }

   @Override
   public char decodeCharElement(ElementSerializer descriptor, int index) {
      return this.decodeChar();
   }

   @Override
   public char decodeChar() {
      this.unsupportedUntyped();
      throw null;
   }

   @Override
   public void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
      this.writeElementIndex(descriptor, index);
      this.encodeLong(value);
   }

   @Override
   public float decodeFloatElement(SerialDescriptor descriptor, int index) {
      return this.decodeFloat();
   }

   @Override
   public float decodeFloat() {
      this.unsupportedUntyped();
      throw null;
   }

   /**
    * Unit carries no data, so nothing is written; decodeUnit likewise reads nothing.
    */
   @Override
   public void encodeUnit() {
   }

   @Override
   public double decodeDoubleElement(ElementSerializer descriptor, int index) {
      return this.decodeDouble();
   }

   @Override
   public double decodeDouble() {
      this.unsupportedUntyped();
      throw null;
   }

   @Override
   public void encodeFloatElement(SerialDescriptor descriptor, int index, float value) {
      this.writeElementIndex(descriptor, index);
      this.encodeFloat(value);
   }

   @Override
   public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
      return this.decodeBoolean();
   }

   @Override
   public boolean decodeBoolean() {
      this.unsupportedUntyped();
      throw null;
   }

   @Override
   public Object decodeSerializableElement(SerialDescriptor descriptor, int index, DecodeStrategy deserializer) {
      return this.decodeSerializableValue(deserializer);
   }

   @Override
   public void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
      this.writeElementIndex(descriptor, index);
      this.encodeBoolean(value);
   }

   @Override
   public void encodeDoubleElement(ElementSerializer descriptor, int index, double value) {
      this.writeElementIndex(descriptor, index);
      this.encodeDouble(value);
   }

   @Override
   public ElementReader beginDecodeStructure(SerialDescriptor descriptor) {
      return this;
   }

   public abstract void encodeFloatField(Object instance, float value);

   @Override
   public void encodeCharElement(ElementSerializer descriptor, int index, char value) {
      this.writeElementIndex(descriptor, index);
      this.encodeChar(value);
   }

   @Override
   public void encodeStringElement(int index, String value, SerialDescriptor descriptor) {
      this.writeElementIndex(descriptor, index);
      this.encodeString(value);
   }

   @Override
   public ElementWriter beginStructure(SerialDescriptor descriptor) {
      return this.beginEncodeStructure(descriptor);
   }

   @Override
   public Decoder decodeInline(SerialDescriptor descriptor) {
      return this;
   }

   @Override
   public Void decodeNull() {
      return null;
   }

   @Override
   public void decodeUnit() {
   }

   @Override
   public boolean decodeNotNullMark() {
      return true;
   }

   @Override
   public short decodeShortElement(ElementSerializer descriptor, int index) {
      return this.decodeShort();
   }

   @Override
   public abstract short decodeShort();

   @Override
   public abstract void encodeSerializableValue(EncodeStrategy serializer, Object value);

   @Override
   public abstract Encoder encodeInline(SerialDescriptor descriptor);

   @Override
   public Encoder encodeInlineElement(ElementSerializer descriptor, int index) {
      // The element index is written before the inline encoder is returned, so the inline value
      // follows its position marker just like any other element write.
      this.writeElementIndex(descriptor, index);
      return this.encodeInline(descriptor.getElementDescriptor(index));
   }

   @Override
   public void endStructure(SerialDescriptor descriptor) {
   }

   @Override
   public Object decodeSerializableValue(DecodeStrategy deserializer) {
      return deserializer.deserialize(this);
   }

   public abstract float floatValueOf(Object instance);

   @Override
   public int decodeEnum(SerialDescriptor descriptor) {
      this.unsupportedUntyped();
      throw null;
   }

   public abstract long decodeLongValue();

   public abstract Object instantiateReflectively(Class type) throws IllegalAccessException, InvocationTargetException;

   public abstract KSerializer lookupSerializer(TypeKey key, List additional);

   @Override
   public abstract void encodeString(String value);

   @Override
   public abstract void encodeFloat(float value);

   @Override
   public abstract void encodeChar(char value);

   @Override
   public abstract void encodeInt(int value);

   @Override
   public abstract void encodeBoolean(boolean value);

   @Override
   public abstract void encodeShort(short value);

   @Override
   public abstract void encodeByte(byte value);

   @Override
   public abstract void encodeDouble(double value);

   @Override
   public abstract void encodeLong(long value);

   // Positions the writer on the given element before its value is written.
   public abstract void writeElementIndex(SerialDescriptor descriptor, int index);

   public abstract EncodeStrategy findSerializer(TypeKey type, Object value);

   public abstract List findAll(String name, List candidates);

   /**
    * None of the abstract members from here on is called anywhere in this class; their behavior
    * lies wholly in subclasses.
    */
   public abstract void applyTypeface(Typeface typeface, boolean immediate);

   public abstract void applyCode(int code);

   public abstract boolean accepts(Candidate candidate);

   public abstract boolean isActive();

   public abstract boolean isEnabled();

   public abstract boolean isReady();

   public abstract View findView(int id);

   public abstract Path buildPath(float x1, float y1, float x2, float y2);

   public abstract void setListener(Listener listener);

   public abstract State getState();

   public abstract void applyConfig(Config config);
}
