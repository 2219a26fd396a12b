/*
 * Loads both map field schemas once at class load: the full schema reflectively, which may end up
 * null, and the lite schema always.
 */
package analytics3;

public final class SchemaLoader
{
    public static final MapFieldSchema fullSchema;
    public static final MapFieldSchema liteSchema;
    
    static {
        MapFieldSchema schema = null;
        try {
            // Reflective lookup means a missing class or failed construction leaves fullSchema
            // null instead of failing class initialization.
            schema = (MapFieldSchema)Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor().newInstance();
        }
        catch (Exception ex) {
            // The full schema is optional; it stays null when unavailable.
        }
        fullSchema = schema;
        liteSchema = new MapFieldSchema();
    }
}
