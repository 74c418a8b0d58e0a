/*
 * Stateless singleton encoder. Loading the class registers one ProtoField descriptor chain with
 * the field registry.
 */
package unnamed;

import java.io.IOException;

public final class SchemaEncoder implements Encoder {
  public static final SchemaEncoder INSTANCE = new SchemaEncoder();

  static {
    DescriptorBuilder builder = new DescriptorBuilder();
    builder.kind = 1;
    // Each builder is built, wrapped as a ProtoField property and used to start the next builder,
    // so kinds 1, 2 and 3 chain and only the last result is registered.
    DescriptorBuilder builder2 = UtilityFactory.nextTagBuilder(UtilityFactory.withProperty(ProtoField.class, builder.build()));
    builder2.kind = 2;
    DescriptorBuilder builder3 = UtilityFactory.nextTagBuilder(UtilityFactory.withProperty(ProtoField.class, builder2.build()));
    builder3.kind = 3;
    FieldRegistry.register(UtilityFactory.withProperty(ProtoField.class, builder3.build()));
  }

  @Override
  public final void encode(Object obj, Object writer) throws IOException {
    // Always fails after the type check.
    MessageValue msg = (MessageValue) obj;
    throw null;
  }
}
