/*
 * Indexes a fixed set of X509 certificates by subject name, so that okhttp's TrustRootIndex lookup
 * can find a certificate's issuer. A lookup takes the set stored under the certificate's issuer
 * name. It returns the first member, in insertion order, whose public key verifies the signature.
 * Equality and hash code follow the index map.
 */
package cert.trust;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import okhttp3.internal.tls.TrustRootIndex;


public final class CertChainIndex implements TrustRootIndex {
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> certsBySubject;

    public CertChainIndex(X509Certificate... x509CertificateArr) {
        LinkedHashMap<X500Principal, Set<X509Certificate>> linkedHashMap = new LinkedHashMap<>();
        // Certificates that share a subject go into one insertion-ordered set, so equal
        // certificates collapse into one, and the first added is tried first.
        for (X509Certificate x509Certificate : x509CertificateArr) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            Set<X509Certificate> set = linkedHashMap.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet<>();
                linkedHashMap.put(subjectX500Principal, set);
            }
            set.add(x509Certificate);
        }
        this.certsBySubject = linkedHashMap;
    }

    /** Returns the first indexed certificate whose key verifies the given certificate's signature. */
    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate x509Certificate) {
        Set<X509Certificate> set = this.certsBySubject.get(x509Certificate.getIssuerX500Principal());
        if (set == null) {
            // No indexed certificate has that subject, so there is no issuer to offer.
            return null;
        }
        for (X509Certificate candidate : set) {
            boolean verified;
            try {
                // Any exception from verify, not only a signature mismatch, counts as a non-match,
                // and the next candidate is tried.
                x509Certificate.verify(candidate.getPublicKey());
                verified = true;
            } catch (Exception e) {
                verified = false;
            }
            if (verified) {
                return candidate;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Map and set equality ignore insertion order, so indexes built from the same certificates
        // in a different order compare equal.
        return obj == this || ((obj instanceof CertChainIndex) && Intrinsics.areEqual(((CertChainIndex) obj).certsBySubject, this.certsBySubject));
    }

    @Override
    public final int hashCode() {
        return this.certsBySubject.hashCode();
    }
}
