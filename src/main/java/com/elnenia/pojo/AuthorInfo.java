package com.elnenia.pojo;

/**
 * One row of the poet table: infoOne is its content, infoTwo its desc_lpcolumn.
 */
public class AuthorInfo {

    private int poet_id;
    private String infoOne;
    private String infoTwo;
    private int fav;

    public String getInfoOne() {
        return infoOne;
    }

    public String getInfoTwo() {
        return infoTwo;
    }

    public void setPoet_id(int poet_id) {
        this.poet_id = poet_id;
    }

    public void setInfoOne(String infoOne) {
        this.infoOne = infoOne;
    }

    public void setInfoTwo(String infoTwo) {
        this.infoTwo = infoTwo;
    }

    public void setFav(int fav) {
        this.fav = fav;
    }
}
