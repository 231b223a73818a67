package app.addbook;

/**
 * Shared instance at line 6; the class holds no fields, so one serves everywhere.
 */
public final class ReadyState extends q6.a_2 {

    public final static ReadyState INSTANCE = new ReadyState();

    public ReadyState() {
        super(0);
    }

}
