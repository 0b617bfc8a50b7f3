/*
 * Immutable description of one function parameter: its name plus variadic, lazy, non-zero and
 * non-negative flags. Lombok generates field-wise equals/hashCode and a constructor taking all
 * five fields in declaration order.
 */
package app.actions;

import lombok.EqualsAndHashCode;
import lombok.RequiredArgsConstructor;

@EqualsAndHashCode
@RequiredArgsConstructor
public final class FunctionParameter {
    public final String name;
    public final boolean isVarArg;
    public final boolean isLazy;
    public final boolean nonZero;
    public final boolean nonNegative;

    @Override
    public String toString() {
        return "FunctionParameterDefinition(name=" + name + ", isVarArg=" + isVarArg + ", isLazy=" + isLazy
                + ", nonZero=" + nonZero + ", nonNegative=" + nonNegative + ")";
    }
}
