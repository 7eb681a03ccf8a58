package unnamed;

/**
 * The string decoder as some classes call it: the same static methods as {@link XorStringDecoder}.
 */
public class dhy extends XorStringDecoder {
}
