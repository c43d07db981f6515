/*
 * Adapts eight typed fields to positional sequences: fieldsSeq lists them, seqToTuple rebuilds the
 * typed tuple and widgetsHTML renders one widget each, all in tuple order.
 */
package co.fendalio.webapp.forms.v2

import co.fendalio.webapp.forms.controls._

import scala.xml.NodeSeq

trait WebForm8[A, B, C, D, E, F, G, H] extends BaseWebForm[(A, B, C, D, E, F, G, H)] {

  protected def fields: (Field[A], Field[B], Field[C], Field[D], Field[E], Field[F], Field[G],
    Field[H])

  /**
   * The bound over all eight element types lets differently typed fields share one Seq.
   */
  protected def fieldsSeq: Seq[Field[_ >: H with G with F with E with D with C with B with A]] =
    Seq(fields._1, fields._2, fields._3, fields._4, fields._5, fields._6, fields._7, fields._8)

  /**
   * Given values v1 to v8 in field order, this returns (v1, ..., v8); the casts are unchecked, so
   * wrong types fail only where they are used.
   */
  protected def seqToTuple(s: Seq[_]): (A, B, C, D, E, F, G, H) =
    (s(0).asInstanceOf[A], s(1).asInstanceOf[B], s(2).asInstanceOf[C], s(3).asInstanceOf[D],
      s(4).asInstanceOf[E], s(5).asInstanceOf[F], s(6).asInstanceOf[G], s(7).asInstanceOf[H])

  protected def widgetsHTML(values: Option[(A, B, C, D, E, F, G, H)]): Seq[NodeSeq] = {
    val vs = values.map(vs => (Some(vs._1), Some(vs._2), Some(vs._3), Some(vs._4), Some(vs._5),
      Some(vs._6), Some(vs._7), Some(vs._8))).getOrElse((None, None, None, None, None, None, None,
      None))

    Seq(fields._1.widgetHTML(vs._1), fields._2.widgetHTML(vs._2), fields._3.widgetHTML(vs._3),
      fields._4.widgetHTML(vs._4), fields._5.widgetHTML(vs._5), fields._6.widgetHTML(vs._6),
      fields._7.widgetHTML(vs._7), fields._8.widgetHTML(vs._8))
  }
}
