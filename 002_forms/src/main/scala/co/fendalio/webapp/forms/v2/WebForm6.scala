/*
 * Handles six typed fields as one ordered sequence for listing, value rebuilding and widget
 * rendering, so every step relies on the same tuple positions.
 */
package co.fendalio.webapp.forms.v2

import co.fendalio.webapp.forms.controls._

import scala.xml.NodeSeq

trait WebForm6[A, B, C, D, E, F] extends BaseWebForm[(A, B, C, D, E, F)] {

  protected def fields: (Field[A], Field[B], Field[C], Field[D], Field[E], Field[F])

  /**
   * The lower bound over all six element types lets the mixed fields fit in one Seq.
   */
  protected def fieldsSeq: Seq[Field[_ >: F with E with D with C with B with A]] =
    Seq(fields._1, fields._2, fields._3, fields._4, fields._5, fields._6)

  protected def seqToTuple(s: Seq[_]): (A, B, C, D, E, F) =
    (s(0).asInstanceOf[A], s(1).asInstanceOf[B], s(2).asInstanceOf[C], s(3).asInstanceOf[D],
      s(4).asInstanceOf[E], s(5).asInstanceOf[F])

  protected def widgetsHTML(values: Option[(A, B, C, D, E, F)]): Seq[NodeSeq] = {
    // With no tuple, each of the six widgets renders from None.
    val vs = values.map(vs => (Some(vs._1), Some(vs._2), Some(vs._3), Some(vs._4), Some(vs._5),
      Some(vs._6))).getOrElse((None, None, None, None, None, None))

    Seq(fields._1.widgetHTML(vs._1), fields._2.widgetHTML(vs._2), fields._3.widgetHTML(vs._3),
      fields._4.widgetHTML(vs._4), fields._5.widgetHTML(vs._5), fields._6.widgetHTML(vs._6))
  }
}
