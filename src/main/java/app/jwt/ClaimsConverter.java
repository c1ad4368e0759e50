package app.jwt;

import com.nimbusds.jwt.JWTClaimsSet;

/**
 * Converts {@link JWTClaimsSet} to specific data model.
 */
public interface ClaimsConverter<T> {

    /**
     * Maps one parsed claims set to a value of type T.
     */
    T convert(JWTClaimsSet claims);
}
