/*
 * Passes every Sink call (write, flush, timeout and close) unchanged to delegate, so a subclass
 * overrides only what it alters.
 */
package unnamed

import java.io.IOException
import okio.Buffer
import okio.Sink
import okio.Timeout

/**
 * A [Sink] which forwards calls to another.
 */
abstract class ForwardingSink(@JvmField val delegate: Sink) : Sink {
    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
        delegate.write(source, byteCount)
    }

    @Throws(IOException::class)
    override fun flush() {
        delegate.flush()
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }

    @Throws(IOException::class)
    override fun close() {
        delegate.close()
    }

    /**
     * Prints the runtime subclass name, then the delegate's own string in parentheses.
     */
    override fun toString(): String {
        return javaClass.simpleName + "(" + delegate + ")"
    }
}
