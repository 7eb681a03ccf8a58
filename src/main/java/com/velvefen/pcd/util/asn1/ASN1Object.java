package com.velvefen.pcd.util.asn1;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public abstract class ASN1Object {

    public static final ASN1NULL NULL = new ASN1NULL();

    /**
     * Returns the canonical ASN.1 name of the given element.
     * If there is an explicit {@link ASN1Name} annotation, it is used.
     * Otherwise, the element Java name is assumed to match the name specified in the
     * ASN.1 definition. If the element is a class, its simple name is returned.
     * Otherwise (if the element is a field), its name is returned.
     * If the element is null or neither a field nor a class, null is returned.
     * @param element
     * @return the ASN.1 name of the element, or null.
     */
    static String getElementName(Object element) {
        // An ASN1Name annotation overrides the Java name, for both classes and fields.
        if (element instanceof AnnotatedElement) {
            ASN1Name annotation = ((AnnotatedElement) element).getAnnotation(ASN1Name.class);
            if (annotation != null)
                return annotation.value();
        }
        if (element instanceof Class)
            return ((Class<?>) element).getSimpleName();
        else if (element instanceof Field)
            return ((Field) element).getName();
        else
            return null;
    }

    /**
     * Returns a list of all the encodable fields (inherited and current class).
     * Static, transient and {@link ASN1Transient} fields are skipped; in a class marked
     * {@link Explicit}, only fields marked {@link Encode} are kept.
     * The order of the fields will be: super-super-class fields, super-class fields, class fields.
     * Within a class, fields with a {@link Position} annotation come last, in their position order.
     * @param clazz
     * @return
     */
    static Iterable<Field> allASN1Fields(final Class<?> clazz) {
        List<Field> list = new ArrayList<Field>();
        allASN1Fields(list, clazz);
        return list;
    }

    /**
     * This method is called recursively, passing the super classes with each call.
     * @param fieldsList
     * @param clazz
     */
    static void allASN1Fields(List<Field> fieldsList, final Class<?> clazz) {
        // In an Explicit class, only fields marked Encode are kept.
        final boolean isExplicitEncoding = clazz.isAnnotationPresent(Explicit.class);
        
        // Indexed by Position value and sized to the declared field count. A value at or beyond
        // that count throws ArrayIndexOutOfBoundsException. Two fields with the same position keep
        // only the later one, and unused positions are skipped.
        Field[] positionedFields = new Field[clazz.getDeclaredFields().length];

        Class<?> superClazz = clazz.getSuperclass();
        // Recursing first puts superclass fields before this class's fields. The walk stops below
        // ASN1Encodable, or at Object.
        if (superClazz != null && superClazz != ASN1Encodable.class)
            allASN1Fields(fieldsList, superClazz);

        for (Field field : clazz.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers()) || field.isAnnotationPresent(ASN1Transient.class))
                continue;
            if (isExplicitEncoding && !field.isAnnotationPresent(Encode.class))
                continue;
            if (field.isAnnotationPresent(Position.class)) {
                positionedFields[field.getAnnotation(Position.class).value()] = field;
            } else {
                fieldsList.add(field);
            }
            // getField relies on this to read private fields without IllegalAccessException.
            field.setAccessible(true);
        }
        for (Field field : positionedFields) {
            if (field != null)
                fieldsList.add(field);
        }
    }
    
    public static boolean equals(Object obj1, Object obj2) {
        throw new UnsupportedOperationException();
    }

    static Object getField(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            // this should not happen, all fields are defined accessible above
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the (unique) field definition of the class.
     * If the class has more than one field, or none, an exception is thrown.
     * @param clazz the class to analyse.
     * @return the ASN1 field
     */
    static Field getSingleField(Class<?> clazz) {
        // Exactly one encodable field is allowed, counting inherited ones. Zero or two or more
        // throw IllegalArgumentException.
        Field theField = null;
        for (Field field : allASN1Fields(clazz)) {
            if (theField != null)
                throw new IllegalArgumentException(String.format("Class %s has more than one field", clazz));
            theField = field;
        }
        if (theField == null)
            throw new IllegalArgumentException(String.format("Class %s has no field", clazz));
        return theField;
    }
    
    public static int hashCode(Object obj) {
        throw new UnsupportedOperationException();
    }

    /**
     * Checks run in a fixed order: null, integer types, OID and NULL print directly; byte[] prints
     * as 'hex'H; a bit string prints as 'bits'B; a tagged object gets its tag prefix. Only then
     * are the class annotations consulted.
     */
    public static String toString(Object object) {
        if (object == null)
            return "null";
        Class<?> clazz = object.getClass();
        if (object instanceof BigInteger || object instanceof Integer ||
            object instanceof Long   || object instanceof Short ||
            object instanceof Byte   || object instanceof ASN1Oid ||
            object instanceof ASN1NULL) {
            return object.toString();
        }
        if (object instanceof byte[])
            return "'" + ASN1Utils.toHexString((byte[]) object) + "'H";
        /* bitstring */
        if (object instanceof ASN1BitString) {
            return "'" + object + "'B";
        }
        /* explicit object */
        if (object instanceof ASN1TaggedObject) {
            ASN1TaggedObject oObj = (ASN1TaggedObject) object;
            return oObj.tag.toStringWithExplicit() + " " + toString(oObj.object);
        }

        ASN1TagValue t = ASN1TagValue.fromElement(clazz);
        
        StringBuilder sb = new StringBuilder();
        if (t != null) {
            sb.append(t.toStringWithExplicit()).append(' ');
        }

        /* option */
        if (clazz.isAnnotationPresent(ASN1Option.class)) {
            // An option class is prefixed with its superclass's name and a dot.
            sb.append(getElementName(clazz.getSuperclass()))
            .append('.');
        }
        
        /* sequence */
        if (clazz.isAnnotationPresent(ASN1Sequence.class)) {
            sb.append(getElementName(clazz))
            .append(" {");
            boolean first = true;
            for (Field field : allASN1Fields(clazz)) {
                boolean optional = field.isAnnotationPresent(ASN1Optional.class);
                Object elementObject  = getField(object, field); // here, getField (not getSingleField)
                // Optional fields are dropped when null; a required null field prints as "null".
                if (elementObject != null || !optional) {
                    if (!first)
                        sb.append("; ");
                    else
                        first = false;
                    sb.append(getElementName(field));
                    ASN1TagValue t2 = ASN1TagValue.fromElement(field);
                    if(t2 != null) {
                        sb.append(" ").append(t2.toStringWithExplicit());
                    }
                    sb.append(" ").append(toString(elementObject));
                }
            }
            sb.append("}");
        /* type */
        } else if (clazz.isAnnotationPresent(ASN1Type.class)) {
            sb.append(getElementName(clazz));
            // An ASN1Type class wraps exactly one field; getSingleField throws otherwise.
            Field field = getSingleField(clazz);
            Object elementObject = getField(object, field);
            ASN1TagValue t2 = ASN1TagValue.fromElement(field);
            if(t2 != null) {
                sb.append(" ").append(t2.toStringWithExplicit());
            }
            sb.append(" ").append(toString(elementObject));
        /* ASN1 sequence of */
        } else if (object instanceof List) {
            sb.append("SEQUENCE { ");
            boolean first = true;
            List<?> seqObject = (List<?>) object;
            for (Object el : seqObject) {
                if (!first) {
                    sb.append("; ");
                } else {
                    first = false;
                }
                sb.append(toString(el));
            }
            sb.append("}");
        } else {
            // Anything without a recognised annotation or type is printed with its Java class and
            // toString.
            sb.append(String.format("Non-ASN1(class=%s, content=%s)", object.getClass(), object));
        }
        return sb.toString();
    }
    
    /**
     * Indent a .toString
     * @param object
     * @return an indented String representation of the given object.
     */
    public static String toStringIndented(Object object) {
        // A String argument is treated as already rendered. Line breaks go after '{' and ';' and
        // before '}'. For example, "A {x 1; y 2}" becomes "A {", "   x 1;", "   y 2", "}".
        String unformatted = (object instanceof String) ? (String) object : toString(object);
        StringBuilder formatted = new StringBuilder();
        boolean lineStart = true;
        int level = 0;
        for (int i = 0; i < unformatted.length(); i++) {
            char c = unformatted.charAt(i);
            if (c == '{') {
                formatted.append(c);
                level++;
                formatted.append('\n');
                writeIndentSpaces(formatted, level); // indends for next line
                lineStart = true;
            } else if (c == '}') {
                level--;
                formatted.append('\n');
                writeIndentSpaces(formatted, level); // indentation for current "}"
                formatted.append(c);
                lineStart = true;
            } else if (c == ';') {
                formatted.append(c);
                formatted.append('\n');
                writeIndentSpaces(formatted, level);
                lineStart = true;
            } else if (c == ' ' && lineStart) {
                // Spaces at a line start are dropped, so writeIndentSpaces supplies the only
                // leading whitespace.
                continue; // to avoid adding spaces at beggining of lines
            } else {
                formatted.append(c);
                lineStart = false;
            }
        }
        return formatted.toString();
    }

    private static void writeIndentSpaces(StringBuilder sb, int level) {
        for (int i = 0; i < level; i++) {
            sb.append("   "); // 3 spaces
        }
    }

    

}
