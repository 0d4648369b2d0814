package evdezo.json;

/**
 * Intended use: convert <code>xsi:type</code> attributes to objects, with a
 * view to more flexibility and better type inference.
 * By providing an implementing instance, one may convert a <code>xsi:type</code>
 * attribute to a <code>Double</code>, <code>Float</code>,
 * <code>Boolean</code>, or whatever may be more suitable for a certain usage
 * than a plain <code>String</code>.
 * @param <T> type of Object to be associated with the given xsi:type key.
 */
public interface XMLXsiTypeConverter<T> {
    /**
     * Converts a string value according to some desired logic
     * @param value string value to be converted
     * @return converted value
     */
    T convert(String value);
}
