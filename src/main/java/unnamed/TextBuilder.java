package unnamed;

public class TextBuilder {
    private final StringBuilder text;

    private TextBuilder(String start) {
        text = new StringBuilder(start);
    }

    public static TextBuilder newBuilder(String start) {
        return new TextBuilder(start);
    }

    public TextBuilder append(String part) {
        text.append(part);
        return this;
    }

    public TextBuilder append(int number) {
        text.append(number);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
