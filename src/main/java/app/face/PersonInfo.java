/*
 * Plain bean for personal details such as name, ID number, contact data, address and bank card.
 * Each value is a String that its setter stores and its getter returns unchanged, and each is null
 * until set.
 */
package app.face;

public class PersonInfo {

    private String name;
    /**
     * Held as a String, so leading zeros or letters in the number are kept exactly as given.
     */
    private String idNumber;
    private String mobile;
    private String address;
    private String bankCard;
    private String email;

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getMobile() {
        return mobile;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

}
