/*
 * Extends SAXException so it can be thrown from inside SAX handler callbacks.
 */
package ru.valvario.news.starter.backend.rss;

import org.xml.sax.SAXException;

public class LimitException extends SAXException {
    private static final long serialVersionUID = 1L;
}
