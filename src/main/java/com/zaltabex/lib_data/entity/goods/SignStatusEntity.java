package com.zaltabex.lib_data.entity.goods;

/*
 * The answer of a subscription (signing) check: whether the user's automatic renewal is signed.
 */
public class SignStatusEntity {

    private boolean signed;

    public boolean isSigned() {
        return signed;
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
    }
}
