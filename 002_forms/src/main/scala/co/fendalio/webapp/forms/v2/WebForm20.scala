/*
 * Converts a form value held as a 20-element tuple to and from a positional view. The implementer
 * supplies one Field per position. fieldsSeq lists them in tuple order, seqToTuple turns a Seq of
 * values in that order back into the typed tuple, and widgetsHTML renders each widget, prefilled
 * from an optional tuple. Seq index i always corresponds to tuple position i+1.
 */
package co.fendalio.webapp.forms.v2

import scala.xml.NodeSeq
import co.fendalio.webapp.forms.controls.{Field}

trait WebForm20[A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T] extends BaseWebForm[(A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T)] {
  /**
   * Each fields._n below evaluates this def again, so the Field objects match across calls only if
   * the implementation returns one fixed tuple.
   */
  protected def fields: (Field[A], Field[B], Field[C], Field[D], Field[E], Field[F], Field[G], Field[H], Field[I], Field[J], Field[K], Field[L], Field[M], Field[N], Field[O], Field[P], Field[Q], Field[R], Field[S], Field[T])
    // The wildcard is bounded below by the intersection of all 20 types, which gives Field[A]
    // through Field[T] one common element type.
    protected def fieldsSeq: Seq[Field[_ >: T with S with R with Q with P with O with N with M with L with K with J with I with H with G with F with E with D with C with B with A]] =
      Seq(fields._1, fields._2, fields._3, fields._4, fields._5, fields._6, fields._7, fields._8, fields._9, fields._10, fields._11, fields._12, fields._13, fields._14, fields._15, fields._16, fields._17, fields._18, fields._19, fields._20)
  /**
   * Reads indices 0 to 19 with unchecked casts to erased types. A Seq under 20 elements throws,
   * extra elements are dropped, and a wrongly typed element fails later, where it is used.
   */
  protected def seqToTuple(s: Seq[_]): (A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T) =
    (s(0).asInstanceOf[A], s(1).asInstanceOf[B], s(2).asInstanceOf[C], s(3).asInstanceOf[D], s(4).asInstanceOf[E], s(5).asInstanceOf[F], s(6).asInstanceOf[G], s(7).asInstanceOf[H], s(8).asInstanceOf[I], s(9).asInstanceOf[J], s(10).asInstanceOf[K], s(11).asInstanceOf[L], s(12).asInstanceOf[M], s(13).asInstanceOf[N], s(14).asInstanceOf[O], s(15).asInstanceOf[P], s(16).asInstanceOf[Q], s(17).asInstanceOf[R], s(18).asInstanceOf[S], s(19).asInstanceOf[T])

  protected def widgetsHTML(values: Option[(A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T)]): Seq[NodeSeq] = {
    // Some(t) wraps each of the 20 elements separately, while None leaves every widget unfilled.
    val vs = values.map(v => (Some(v._1), Some(v._2), Some(v._3), Some(v._4), Some(v._5), Some(v._6), Some(v._7), Some(v._8), Some(v._9), Some(v._10), Some(v._11), Some(v._12), Some(v._13), Some(v._14), Some(v._15), Some(v._16), Some(v._17), Some(v._18), Some(v._19), Some(v._20)))
      .getOrElse((None, None, None, None, None, None, None, None, None, None, None, None, None, None, None, None, None, None, None, None))

    Seq(
      fields._1.widgetHTML(vs._1),
      fields._2.widgetHTML(vs._2),
      fields._3.widgetHTML(vs._3),
      fields._4.widgetHTML(vs._4),
      fields._5.widgetHTML(vs._5),
      fields._6.widgetHTML(vs._6),
      fields._7.widgetHTML(vs._7),
      fields._8.widgetHTML(vs._8),
      fields._9.widgetHTML(vs._9),
      fields._10.widgetHTML(vs._10),
      fields._11.widgetHTML(vs._11),
      fields._12.widgetHTML(vs._12),
      fields._13.widgetHTML(vs._13),
      fields._14.widgetHTML(vs._14),
      fields._15.widgetHTML(vs._15),
      fields._16.widgetHTML(vs._16),
      fields._17.widgetHTML(vs._17),
      fields._18.widgetHTML(vs._18),
      fields._19.widgetHTML(vs._19),
      fields._20.widgetHTML(vs._20)
    )
  }
}
