// Stand-in for GeckoLib 4 (not the real one): the stand-in reads a model's files when it is
// drawn, so there is nothing to set up.
package software.bernie.geckolib;

public class GeckoLib {

    public static void initialize() {
    }
}
