package com.ralnotro.sobuu.models.api_models.login;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.bl2;
import unnamed.er1;
import unnamed.g42;
import unnamed.hx0;
import unnamed.iy1;
import unnamed.j51;
import unnamed.jw4;
import unnamed.k51;
import unnamed.m96;
import unnamed.nb6;
import unnamed.o24;
import unnamed.p63;
import unnamed.q73;
import unnamed.us5;
import unnamed.v13;

/**
 * Login session with snake_case serial names, and toString uses the same names.
 */
@us5
public final class Session {
    public final String accessToken;
    public final int expiresAt;
    public final int expiresIn;
    public final String refreshToken;
    public final String tokenType;
    public final User user;

    // Used by the serializer; seenFields has one bit per property that was read.
    public Session(int seenFields, String accessToken, int expiresAt, int expiresIn, String refreshToken, String tokenType, User user) {
        // 63 is 0b111111, one bit per property. user may be null, but its key must still be
        // present. A body without user gives mask 31, so construction stops.
        if (63 != (seenFields & 0x3f)) {
            v13.G(seenFields, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.accessToken = accessToken;
        this.expiresAt = expiresAt;
        this.expiresIn = expiresIn;
        this.refreshToken = refreshToken;
        this.tokenType = tokenType;
        this.user = user;
    }

    @Override
    public final String toString() {
        return "Session(access_token=" + this.accessToken + ", expires_at=" + this.expiresAt + ", expires_in=" + this.expiresIn + ", refresh_token=" + this.refreshToken + ", token_type=" + this.tokenType + ", user=" + this.user + ")";
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier chain in field order from accessToken to tokenType. user is
        // added last, and a null user counts as 0.
        int b = nb6.b(nb6.b(g42.a(this.expiresIn, g42.a(this.expiresAt, this.accessToken.hashCode() * 31, 31), 31), 31, this.refreshToken), 31, this.tokenType);
        User user = this.user;
        return b + (user == null ? 0 : user.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Session)) {
            return false;
        }
        Session session = (Session) other;
        if (!q73.u(this.accessToken, session.accessToken)) {
            return false;
        }
        if (this.expiresAt != session.expiresAt) {
            return false;
        }
        if (this.expiresIn != session.expiresIn) {
            return false;
        }
        if (!q73.u(this.refreshToken, session.refreshToken)) {
            return false;
        }
        if (!q73.u(this.tokenType, session.tokenType)) {
            return false;
        }
        return q73.u(this.user, session.user);
    }

    @er1
    public static final class $serializer implements bl2 {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return o24.h;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer userSerializer = hx0.U(User.$serializer.INSTANCE);
            // The order must match indices 0..5: a string, two ints, two strings, then user.
            return new KSerializer[]{m96.a, p63.a, p63.a, m96.a, m96.a, userSerializer};
        }

        @Override
        public final Session deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            j51 input = decoder.b(serialDescriptor);
            boolean reading = true;
            int seenFields = 0;
            String accessToken = null;
            String refreshToken = null;
            String tokenType = null;
            User user = null;
            int expiresIn = 0;
            int expiresAt = 0;
            while (reading) {
                int index = input.m(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        accessToken = input.i(serialDescriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        expiresAt = input.y(serialDescriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        expiresIn = input.y(serialDescriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        refreshToken = input.i(serialDescriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        tokenType = input.i(serialDescriptor, 4);
                        seenFields |= 16;
                        break;
                    case 5:
                        user = (User) input.q(serialDescriptor, 5, User.$serializer.INSTANCE, user);
                        seenFields |= 32;
                        break;
                    default:
                        // An index outside 0..5 goes to iy1.d, and null is returned only if that
                        // call returns.
                        iy1.d(index);
                        return null;
                }
            }
            // The structure is closed before the constructor's mask check runs.
            input.c(serialDescriptor);
            return new Session(seenFields, accessToken, expiresAt, expiresIn, refreshToken, tokenType, user);
        }

        public final void serialize(Encoder encoder, Session self) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            k51 output = encoder.b(serialDescriptor);
            output.E(serialDescriptor, 0, self.accessToken);
            output.q(1, self.expiresAt, serialDescriptor);
            output.q(2, self.expiresIn, serialDescriptor);
            output.E(serialDescriptor, 3, self.refreshToken);
            output.E(serialDescriptor, 4, self.tokenType);
            // user is written even when it is null. Unlike LoginResponse, there is no check here
            // that skips null values.
            output.F(serialDescriptor, 5, User.$serializer.INSTANCE, self.user);
            output.c(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Session) value);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            jw4 generatedDescriptor = new jw4("com.ralnotro.sobuu.models.api_models.login.Session", serializer, 6);
            // Registration order fixes indices 0..5 and the serial key names. false marks every
            // property required, which matches the mask 63.
            generatedDescriptor.l("access_token", false);
            generatedDescriptor.l("expires_at", false);
            generatedDescriptor.l("expires_in", false);
            generatedDescriptor.l("refresh_token", false);
            generatedDescriptor.l("token_type", false);
            generatedDescriptor.l("user", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final SessionCompanion Companion = new SessionCompanion();
}
