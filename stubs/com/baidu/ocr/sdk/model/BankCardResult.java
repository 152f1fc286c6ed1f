// Stand-in for Baidu OCR's bank-card answer: the card number the service read.
package com.baidu.ocr.sdk.model;

public class BankCardResult {
    private final String bankCardNumber;

    public BankCardResult(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }
}
