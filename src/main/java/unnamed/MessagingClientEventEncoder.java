/*
 * A Firebase ObjectEncoder that writes a MessagingEvent's clientEvent as the protobuf field named
 * messagingClientEvent, through one shared stateless instance.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;

public final class MessagingClientEventEncoder implements ObjectEncoder {
    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();
    public static final ProtoFieldDescriptor descriptor;

    static {
        AtProtobuf atProtobuf = new AtProtobuf();
        // Tag 1 becomes the protobuf field number attached to the descriptor.
        atProtobuf.a = 1;
        HashMap map = MapFactory.mapOf(Protobuf.class, atProtobuf.a());
        // The descriptor is built once when the class loads and is reused by every encode call.
        descriptor = new ProtoFieldDescriptor("messagingClientEvent", MapFactory.copyOf(map));
    }

    /**
     * Both arguments are cast, so a value other than a MessagingEvent paired with an
     * ObjectEncoderContext throws ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        ((ObjectEncoderContext) objectEncoderContext).add(descriptor, ((MessagingEvent) obj).clientEvent);
    }
}
