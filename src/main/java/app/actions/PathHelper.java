/*
 * Reports whether this instance is a DerivedType and adds a line segment to a PathSink.
 */
package app.actions;

public class PathHelper {
   public boolean isDerivedType() {
      return this instanceof DerivedType;
   }

   public void appendSegment(float f, float f2, float f3, PathSink pathSink) {
      pathSink.lineTo(f, 0.0F);
   }
}
