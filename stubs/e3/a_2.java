package e3;

/**
 * Stand-in for an unidentified library value type, the type of p3.q_2.v.
 */
public class a_2 {
}
