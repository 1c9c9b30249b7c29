package net.steamcrafted.materialiconlib;

/**
 * Stand-in for net.steamcrafted:materialiconlib's MaterialDrawableBuilder (the library is not served).
 * Only the IconValue enum is called: it holds the constants the code names (R8-renamed, so the
 * icon behind each is unknown). Icons are drawn as plain solid placeholders (see MaterialIconView).
 */
public class MaterialDrawableBuilder {
    public enum IconValue {
        A, A2, B0, B2, C0, C1, D, D0, D2, E, E2, F, F0, G, G0, G1, H, H1, I0, I1, J, J0, J1, J2, L, L1, M0, M1, M2, N, N0, N1, N2, O, O0, O1, O2, P1, P2, Q, Q0, Q2, R0, R1, R2, S0, S1, T, T0, T1, U, U0, U2, V0, V2, W, W0, W1, W2, X0, X1, Y, Y0, Y1, Y2, Z, Z0, Z2, a1, a2, a3, b0, b1, b3, c0, c2, d2, d3, e1, e2, e3, f, f2, f3, g1, h, h0, h1, i0, i3, j, j1, j2, k0, k1, k2, k3, l1, l3, m, m0, m2, n0, o, o1, p, p0, p3, q0, q3, r0, r1, r3, s, s0, s3, t, t0, t1, t2, t3, u, u2, v0, v1, v2, w0, w1, w2, x0, y, y1, y2, z, z1, z2
    }
}
