// Stand-in for the ButterKnife runtime: what a binding hands back.
package butterknife;

public interface Unbinder {

    void unbind();

    Unbinder EMPTY = () -> { };
}
