/*
 * Declares one boolean check on a value of the type parameter.
 */
package com.s.dq;

public interface Validator<DataToValidate> {

    public boolean validate(DataToValidate data);
}
