package unnamed;

import java.util.Random;

public abstract class RandomSource extends BaseRandom {
    // Takes the top i bits of a random int; yields 0 when i is 0.
    @Override
    public final int nextBits(int i) {
        // For i of 1 to 32 the mask is all ones, so i = 8 keeps the top 8 bits. At i = 0 the shift
        // count 32 wraps to 0, and the mask of 0 gives the zero.
        return (-i) >> 31 & (getRandom().nextInt() >>> (32 - i));
    }

    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public final long nextLong() {
        return getRandom().nextLong();
    }

    public abstract Random getRandom();
}
