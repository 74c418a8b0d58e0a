/*
 * Singleton callback whose validate passes the class name, labelled "className", to Tq.f.
 */
package unnamed;

public final class ClassNameValidator extends ClassNameCallback {
    public static final ClassNameValidator INSTANCE = new ClassNameValidator();

    @Override
    public final void validate(String className) {
        Tq.f(className, "className");
    }
}
